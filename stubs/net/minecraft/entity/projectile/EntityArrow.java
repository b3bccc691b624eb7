/* Stand-in for the game's EntityArrow: an arrow and its shooter. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityArrow extends Entity {
    public Entity shooter;
}
