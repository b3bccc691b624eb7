/* Stand-in for the game's ScoreCriteriaWrapper: the item stack of an inventory slot. */
package net.minecraft.inventory;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ScoreCriteriaWrapper extends ItemStack {
    public ScoreCriteriaWrapper(Item item) {
        super(item);
    }
}
