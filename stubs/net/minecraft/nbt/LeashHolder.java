/* Stand-in for the game's LeashHolder: the knot an entity is leashed to. */
package net.minecraft.nbt;

public class LeashHolder {
    public final int x, y, z;

    public LeashHolder(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
