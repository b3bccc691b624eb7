/* Stand-in for the game's ScoreCriteriaWrapper: the icon stack of an achievement, made from a key or a block type. */
package net.minecraft.data;

import net.minecraft.item.ItemStatType;

public class ScoreCriteriaWrapper {
    public final Object source;

    public ScoreCriteriaWrapper(DataKey key) {
        this.source = key;
    }

    public ScoreCriteriaWrapper(ItemStatType type) {
        this.source = type;
    }
}
