/* Stand-in for the game's EntityPotion: a thrown potion. */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityPotion extends Entity {
    public int potionId;

    public int getPotionId() {
        return this.potionId;
    }
}
