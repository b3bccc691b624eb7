/* Stand-in for the game's SpawnObjectPacket: a packet spawning an object of a type, with its position and extra data. */
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.util.MathHelper;

/**
 * Velocity stays zero until set, even with nonzero data, where the game derives it from the
 * entity's motion.
 */
public class SpawnObjectPacket extends Packet {
    public final int entityId, type, data;
    public int x, y, z, velocityX, velocityY, velocityZ;

    public SpawnObjectPacket(Entity entity, int type) {
        this(entity, type, 0);
    }

    public SpawnObjectPacket(Entity entity, int type, int data) {
        this.entityId = entity.getEntityId();
        this.type = type;
        this.data = data;
        this.x = MathHelper.floorDouble(entity.posX * 32.0D);
        this.y = MathHelper.floorDouble(entity.posY * 32.0D);
        this.z = MathHelper.floorDouble(entity.posZ * 32.0D);
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public void setVelocityX(int velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(int velocityY) {
        this.velocityY = velocityY;
    }

    public void setVelocityZ(int velocityZ) {
        this.velocityZ = velocityZ;
    }
}
