/* Stand-in for the game's EntityAttachPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class EntityAttachPacket extends Packet {
    public final int leash;
    public final Entity entity;
    public final Entity vehicle;

    public EntityAttachPacket(int leash, Entity entity, Entity vehicle) {
        this.leash = leash;
        this.entity = entity;
        this.vehicle = vehicle;
    }
}
