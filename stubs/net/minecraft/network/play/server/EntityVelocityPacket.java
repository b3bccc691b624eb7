/* Stand-in for the game's EntityVelocityPacket: a packet with an entity's velocity. */
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

/**
 * Raw motion is kept; the game clamps and scales it.
 */
public class EntityVelocityPacket extends Packet {
    public final int entityId;
    public final double motionX, motionY, motionZ;

    public EntityVelocityPacket(int entityId, double motionX, double motionY, double motionZ) {
        this.entityId = entityId;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public EntityVelocityPacket(Entity entity) {
        this(entity.getEntityId(), entity.motionX, entity.motionY, entity.motionZ);
    }
}
