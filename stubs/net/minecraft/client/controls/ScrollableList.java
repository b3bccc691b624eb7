/* Stand-in for the game's ScrollableList: a list of rows, drawn from top and clicked by row. */
package net.minecraft.client.controls;

import net.minecraft.client.Minecraft;

public abstract class ScrollableList {
    protected final Minecraft minecraft;
    public final int width;
    public final int height;
    public final int top;
    public final int bottom;
    public final int slotHeight;

    public ScrollableList(Minecraft minecraft, int width, int height, int top, int bottom, int slotHeight) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int getItemCount();

    public abstract ListEntry getListEntry(int index);

    protected int getRowWidth() {
        return 220;
    }

    public int getScrollBarX() {
        return this.width / 2 + 124;
    }

    private int rowLeft() {
        return this.width / 2 - this.getRowWidth() / 2 + 2;
    }

    public void drawScreen(int mouseX, int mouseY) {
        for (int i = 0; i < this.getItemCount(); ++i) {
            this.getListEntry(i).render(i, this.rowLeft(), this.top + i * this.slotHeight, this.getRowWidth(), this.slotHeight - 4, mouseX, mouseY, false);
        }
    }

    /**
     * Picks the row from mouseY alone, with no scroll offset and no check of the row's x span or
     * the list bottom, all of which the game's list checks.
     */
    public boolean mouseClicked(int mouseX, int mouseY, int mouseEvent) {
        int index = (mouseY - this.top) / this.slotHeight;
        if (mouseY < this.top || index >= this.getItemCount()) {
            return false;
        }
        int y = this.top + index * this.slotHeight;
        return this.getListEntry(index).mousePressed(index, mouseX, mouseY, mouseEvent, mouseX - this.rowLeft(), mouseY - y);
    }
}
