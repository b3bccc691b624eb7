/* Stand-in for the game's EntityItemFrame: an item frame and the item in it. */
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.item.ItemStack;

public class EntityItemFrame extends EntityHanging {
    public ItemStack item;

    public ItemStack getItem() {
        return this.item;
    }
}
