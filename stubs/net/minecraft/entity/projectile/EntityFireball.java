/* Stand-in for the game's EntityFireball: a fireball, its shooter and acceleration. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityFireball extends Entity {
    public Entity shootingEntity;
    public double accelerationX, accelerationY, accelerationZ;
}
