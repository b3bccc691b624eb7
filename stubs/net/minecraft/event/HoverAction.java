/* Stand-in for the game's HoverAction: hover event actions. */
package net.minecraft.event;

public enum HoverAction {
    SHOW_ACHIEVEMENT
}
