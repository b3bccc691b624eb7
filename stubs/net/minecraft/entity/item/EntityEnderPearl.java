/* Stand-in for the game's EntityEnderPearl: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityEnderPearl extends Entity {
}
