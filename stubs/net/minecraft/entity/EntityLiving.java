/* Stand-in for the game's EntityLiving: a mob that can be leashed. */
package net.minecraft.entity;

public class EntityLiving extends LivingEntity {
    public Entity leashedTo;

    public Entity getLeashedToEntity() {
        return this.leashedTo;
    }
}
