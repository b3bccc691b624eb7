/* Stand-in for the game's SpawnPaintingPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.entity.item.EntityPainting;
import net.minecraft.network.Packet;

public class SpawnPaintingPacket extends Packet {
    public final EntityPainting painting;

    public SpawnPaintingPacket(EntityPainting painting) {
        this.painting = painting;
    }
}
