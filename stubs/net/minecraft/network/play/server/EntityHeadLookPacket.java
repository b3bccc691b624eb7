/* Stand-in for the game's EntityHeadLookPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class EntityHeadLookPacket extends Packet {
    public final Entity entity;
    public final byte headYaw;

    public EntityHeadLookPacket(Entity entity, byte headYaw) {
        this.entity = entity;
        this.headYaw = headYaw;
    }
}
