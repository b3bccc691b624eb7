/* Stand-in for the game's Vec3d: a block position: the floored position of an entity. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class Vec3d {
    private final int x, y, z;

    public Vec3d(Entity entity) {
        this.x = MathHelper.floor(entity.posX);
        this.y = MathHelper.floor(entity.posY);
        this.z = MathHelper.floor(entity.posZ);
    }

    public int x() {
        return this.x;
    }

    public int y() {
        return this.y;
    }

    public int z() {
        return this.z;
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ", " + this.z + ")";
    }
}
