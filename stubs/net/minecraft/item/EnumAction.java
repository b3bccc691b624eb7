/* Stand-in for the game's EnumAction: item use actions. */
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, BOW
}
