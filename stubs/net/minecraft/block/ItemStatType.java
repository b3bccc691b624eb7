/* Stand-in for the game's ItemStatType: a block state: block id and metadata. */
package net.minecraft.block;

public class ItemStatType {
    public final int blockId;
    public final int meta;

    public ItemStatType(int blockId, int meta) {
        this.blockId = blockId;
        this.meta = meta;
    }

    public static int getStateId(ItemStatType state) {
        return state == null ? 0 : state.blockId + (state.meta << 12);
    }
}
