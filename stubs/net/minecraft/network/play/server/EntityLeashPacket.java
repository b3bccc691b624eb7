/* Stand-in for the game's EntityLeashPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.LeashHolder;
import net.minecraft.network.Packet;

public class EntityLeashPacket extends Packet {
    public final int entityId;
    public final LeashHolder holder;

    public EntityLeashPacket(int entityId, LeashHolder holder) {
        this.entityId = entityId;
        this.holder = holder;
    }
}
