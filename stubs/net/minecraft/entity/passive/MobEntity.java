/* Stand-in for the game's MobEntity: a mob. */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;

public class MobEntity extends EntityLiving {
}
