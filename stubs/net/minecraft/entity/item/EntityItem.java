/* Stand-in for the game's EntityItem: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityItem extends Entity {
}
