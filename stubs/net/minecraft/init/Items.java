/* Stand-in for the game's Items: the game's items. */
package net.minecraft.init;

import net.minecraft.item.MapItem;

public class Items {
    public static final MapItem filledMap = new MapItem();
}
