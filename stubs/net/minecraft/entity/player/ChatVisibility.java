/* Stand-in for the game's ChatVisibility: chat visibility setting. */
package net.minecraft.entity.player;

public enum ChatVisibility {
    FULL, HIDDEN
}
