/* Stand-in for the game's EntityXPOrb: an entity type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityXPOrb extends Entity {
}
