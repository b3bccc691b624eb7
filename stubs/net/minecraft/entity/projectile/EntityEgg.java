/* Stand-in for the game's EntityEgg: an entity type. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityEgg extends Entity {
}
