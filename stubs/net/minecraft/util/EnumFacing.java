/* Stand-in for the game's EnumFacing: block faces. */
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public int getIndex() {
        return this.ordinal();
    }
}
