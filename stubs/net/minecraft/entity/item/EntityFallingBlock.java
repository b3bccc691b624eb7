/* Stand-in for the game's EntityFallingBlock: a falling block. */
package net.minecraft.entity.item;

import net.minecraft.block.ItemStatType;
import net.minecraft.entity.Entity;

public class EntityFallingBlock extends Entity {
    public ItemStatType blockState;

    public ItemStatType getBlockState() {
        return this.blockState;
    }
}
