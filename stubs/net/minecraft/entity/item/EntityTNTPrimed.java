/* Stand-in for the game's EntityTNTPrimed: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityTNTPrimed extends Entity {
}
