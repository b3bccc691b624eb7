/* Stand-in for the game's EntityHanging: an entity hung on a block face. */
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3d;

public class EntityHanging extends Entity {
    public EnumFacing facing = EnumFacing.NORTH;

    public Vec3d getPosition() {
        return new Vec3d(this);
    }
}
