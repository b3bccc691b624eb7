/* Stand-in for the game's EntityWitherSkull: a wither skull. */
package net.minecraft.entity.projectile;

public class EntityWitherSkull extends EntityFireball {
}
