/* Stand-in for the game's InventoryPlayer: a player's inventory. */
package net.minecraft.entity.player;

import net.minecraft.inventory.ScoreCriteriaWrapper;

public class InventoryPlayer {
    public final ScoreCriteriaWrapper[] mainInventory = new ScoreCriteriaWrapper[36];
    public final ScoreCriteriaWrapper[] armorInventory = new ScoreCriteriaWrapper[4];
    public int currentItem;
}
