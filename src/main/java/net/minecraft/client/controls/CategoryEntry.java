/*
 * Non-interactive header row of the key binding list: the category name is translated and measured
 * once, then drawn centered on the screen width and placed one pixel above the bottom of its slot.
 * Mouse input does nothing, and presses report false.
 */
package net.minecraft.client.controls;

import net.minecraft.client.resources.I18n;

public class CategoryEntry
implements ListEntry {
    private final String text;
    private final int textWidth;
    final KeyBindingList owner;

    public CategoryEntry(KeyBindingList keyBindingList, String category) {
        this.owner = keyBindingList;
        this.text = I18n.format(category);
        this.textWidth = keyBindingList.minecraft.fontRenderer.getStringWidth(this.text);
    }

    @Override
    public void render(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        this.owner.minecraft.fontRenderer.drawString(this.text, GuiScreen.WIDTH / 2 - this.textWidth / 2, y + slotHeight - this.owner.minecraft.fontRenderer.FONT_HEIGHT - 1, 0xFFFFFF);
    }

    @Override
    public boolean mousePressed(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        return false;
    }

    @Override
    public void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
    }

    @Override
    public void mouseDragged(int slotIndex, int x, int y) {
    }
}
