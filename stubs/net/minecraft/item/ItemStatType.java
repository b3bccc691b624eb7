/* Stand-in for the game's ItemStatType: a block type named for achievements. */
package net.minecraft.item;

public class ItemStatType {
    public final String name;

    public ItemStatType(String name) {
        this.name = name;
    }
}
