/* Stand-in for the game's EntityRelMoveLookPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

/**
 * Holds the given values only, with no buffer reading or writing.
 */
public class EntityRelMoveLookPacket extends Packet {
    public final int entityId;
    public final byte dx;
    public final byte dy;
    public final byte dz;
    public final byte yaw;
    public final byte pitch;
    public final boolean onGround;

    public EntityRelMoveLookPacket(int entityId, byte dx, byte dy, byte dz, byte yaw, byte pitch, boolean onGround) {
        this.entityId = entityId;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }
}
