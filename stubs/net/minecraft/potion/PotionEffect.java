/* Stand-in for the game's PotionEffect: a potion effect. */
package net.minecraft.potion;

public class PotionEffect {
    public final int potionId;
    public final int duration;

    public PotionEffect(int potionId, int duration) {
        this.potionId = potionId;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "effect " + this.potionId + " for " + this.duration;
    }
}
