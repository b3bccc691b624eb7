/* Stand-in for the game's EntityExpBottle: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityExpBottle extends Entity {
}
