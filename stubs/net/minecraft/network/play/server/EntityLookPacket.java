/* Stand-in for the game's EntityLookPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class EntityLookPacket extends Packet {
    public final int entityId;
    public final byte yaw;
    public final byte pitch;
    public final boolean onGround;

    public EntityLookPacket(int entityId, byte yaw, byte pitch, boolean onGround) {
        this.entityId = entityId;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }
}
