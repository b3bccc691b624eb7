/* Stand-in for the game's EntityFireworkRocket: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityFireworkRocket extends Entity {
}
