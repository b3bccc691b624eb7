/* Stand-in for the game's EntityPainting: a painting. */
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;

public class EntityPainting extends EntityHanging {
}
