/* Stand-in for the game's PlayerAbilities: a player's abilities. */
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean flying;
    public float walkSpeed = 0.1F;

    public float getWalkSpeed() {
        return this.walkSpeed;
    }
}
