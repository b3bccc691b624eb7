/* Stand-in for the game's MapItem: the filled map item: map data by map id. */
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.MapDataPacket;
import net.minecraft.world.storage.MapData;

/**
 * Map data is keyed only by the dimension argument; the stack is ignored.
 */
public class MapItem extends Item {
    private final Map<Integer, MapData> maps = new HashMap<>();

    public MapItem() {
        super(EnumAction.NONE, 0);
    }

    public MapData getMapData(ItemStack stack, int dimension) {
        return this.maps.computeIfAbsent(dimension, d -> new MapData());
    }

    public Packet createMapUpdatePacket(ItemStack stack, int dimension, ServerPlayer player) {
        return this.getMapData(stack, dimension).players.contains(player) ? new MapDataPacket(dimension) : null;
    }
}
