/* Stand-in for the game's EntityArmorStand: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityArmorStand extends Entity {
}
