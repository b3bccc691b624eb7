/* Stand-in for the game's Entity: an entity: position, motion, rotation and network state. */
package net.minecraft.entity;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.nbt.LeashHolder;
import net.minecraft.util.BoundingBox;
import net.minecraft.util.MathHelper;

public class Entity {
    private static int nextId = 1;
    private final int entityId = nextId++;
    private final EntityFlags flags = new EntityFlags();
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch;
    public float stepHeight;
    public double renderDistance = 1.0D;
    public boolean ignoreFrustumCheck;
    public boolean onGround, velocityChanged, needsVelocityUpdate, alwaysVisible, removed;
    public int chunkX, chunkZ, dimension;
    public Entity vehicle;
    public LeashHolder leashHolder;

    public int getEntityId() {
        return this.entityId;
    }

    public EntityFlags getFlags() {
        return this.flags;
    }

    /**
     * Returns the body yaw, while the game's Entity returns 0 here and leaves head yaw to living
     * entities.
     */
    public float getRotationYawHead() {
        return this.rotationYaw;
    }

    public LeashHolder getLeashHolder() {
        return this.leashHolder;
    }

    public boolean isVisibleTo(ServerPlayer player) {
        return true;
    }

    public boolean isAlwaysVisibleTo(BoundingBox box, float partialTicks) {
        return false;
    }

    public double distanceSquared(double x, double y, double z) {
        return (this.posX - x) * (this.posX - x) + (this.posY - y) * (this.posY - y) + (this.posZ - z) * (this.posZ - z);
    }

    /**
     * No bounding box is rebuilt here, unlike the game's Entity, which moves its box to the new
     * position.
     */
    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.chunkX = MathHelper.floor(x / 16.0D);
        this.chunkZ = MathHelper.floor(z / 16.0D);
    }

    public void setRotation(float yaw, float pitch) {
        this.rotationYaw = yaw % 360.0F;
        this.rotationPitch = pitch % 360.0F;
    }

    public void setServerPositionAndRotation(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
        this.setPosition(x, y, z);
        this.setRotation(yaw, pitch);
    }
}
