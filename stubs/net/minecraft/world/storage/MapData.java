/* Stand-in for the game's MapData: a map's data and the players holding it. */
package net.minecraft.world.storage;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.item.ItemStack;

public class MapData {
    public final Set<ServerPlayer> players = new HashSet<>();

    public void updatePlayer(ServerPlayer player, ItemStack stack) {
        this.players.add(player);
    }
}
