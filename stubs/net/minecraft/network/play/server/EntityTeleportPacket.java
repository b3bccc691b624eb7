/* Stand-in for the game's EntityTeleportPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/**
 * Keeps the given values only; no buffer reading or writing.
 */
public class EntityTeleportPacket extends Packet {
    public final int entityId;
    public final int x;
    public final int y;
    public final int z;
    public final byte yaw;
    public final byte pitch;
    public final boolean onGround;

    public EntityTeleportPacket(int entityId, int x, int y, int z, byte yaw, byte pitch, boolean onGround) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }
}
