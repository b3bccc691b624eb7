/* Stand-in for the game's ListEntry: a row of a scrolling list. */
package net.minecraft.client.controls;

public interface ListEntry {
    void render(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected);

    boolean mousePressed(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);

    void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);

    void mouseDragged(int slotIndex, int x, int y);
}
