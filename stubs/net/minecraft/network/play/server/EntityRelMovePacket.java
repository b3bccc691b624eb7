/* Stand-in for the game's EntityRelMovePacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class EntityRelMovePacket extends Packet {
    public final int entityId;
    public final byte dx;
    public final byte dy;
    public final byte dz;
    public final boolean onGround;

    public EntityRelMovePacket(int entityId, byte dx, byte dy, byte dz, boolean onGround) {
        this.entityId = entityId;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.onGround = onGround;
    }
}
