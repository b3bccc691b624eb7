/* Stand-in for the game's EntityEnderEye: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityEnderEye extends Entity {
}
