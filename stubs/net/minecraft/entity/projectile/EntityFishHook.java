/* Stand-in for the game's EntityFishHook: a fishing hook and its angler. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityFishHook extends Entity {
    public Entity angler;
}
