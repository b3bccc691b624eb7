/* Stand-in for the game's EntityFlyingSkull: a flying skull. */
package net.minecraft.entity.projectile;

public class EntityFlyingSkull extends EntityFireball {
}
