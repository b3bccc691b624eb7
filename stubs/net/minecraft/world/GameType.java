/* Stand-in for the game's GameType: game modes. */
package net.minecraft.world;

public enum GameType {
    SURVIVAL, CREATIVE, SPECTATOR
}
