/* Stand-in for the game's ItemStack: a stack of an item. */
package net.minecraft.item;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return this.item;
    }

    public EnumAction getItemUseAction() {
        return this.item.getItemUseAction(this);
    }
}
