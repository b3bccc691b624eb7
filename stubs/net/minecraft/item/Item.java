/* Stand-in for the game's Item: an item with its use action and use duration. */
package net.minecraft.item;

public class Item {
    private final EnumAction useAction;
    private final int maxUseDuration;

    public Item(EnumAction useAction, int maxUseDuration) {
        this.useAction = useAction;
        this.maxUseDuration = maxUseDuration;
    }

    public EnumAction getItemUseAction(ItemStack stack) {
        return this.useAction;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return this.maxUseDuration;
    }
}
