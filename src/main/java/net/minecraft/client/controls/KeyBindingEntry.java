/*
 * One key binding row with a label, a button showing the bound key and a reset button. render
 * places both buttons and refreshes their text and state on every call, reading the controls
 * screen's selectedKey; pressing the key button makes this binding the selected one, while reset
 * restores the default code and then calls resetKeyBindingArrayAndHash.
 */
package net.minecraft.client.controls;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.settings.KeyNames;
import net.minecraft.util.EnumChatFormatting;

public class KeyBindingEntry
implements ListEntry {
    private final KeyBinding keyBinding;
    private final String label;
    private final ButtonWidget keyButton;
    private final ButtonWidget resetButton;
    final KeyBindingList owner;

    KeyBindingEntry(KeyBindingList keyBindingList, KeyBinding keyBinding) {
        this.owner = keyBindingList;
        this.keyBinding = keyBinding;
        this.label = I18n.format(keyBinding.getKeyDescription());
        this.keyButton = new ButtonWidget(0, 0, 0, 75, 20, I18n.format(keyBinding.getKeyDescription()));
        this.resetButton = new ButtonWidget(0, 0, 0, 50, 20, I18n.format("controls.reset"));
    }

    @Override
    public void render(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
        boolean selected = this.owner.owner.selectedKey == this.keyBinding;
        // Labels start at x + 90 minus the widest label width, so all rows share one left edge and
        // the widest label ends at x + 90, before the key button at x + 105.
        this.owner.minecraft.fontRenderer.drawString(this.label, x + 90 - this.owner.maxLabelWidth, y + slotHeight / 2 - this.owner.minecraft.fontRenderer.FONT_HEIGHT / 2, 0xFFFFFF);
        this.resetButton.xPosition = x + 190;
        this.resetButton.yPosition = y;
        // Reset is only clickable while the binding differs from its default.
        this.resetButton.enabled = this.keyBinding.getKeyCode() != this.keyBinding.getDefaultKeyCode();
        this.resetButton.drawButton(this.owner.minecraft, mouseX, mouseY);
        this.keyButton.xPosition = x + 105;
        this.keyButton.yPosition = y;
        this.keyButton.displayString = KeyNames.getName(this.keyBinding.getKeyCode());
        boolean conflicting = false;
        // Code 0 skips the check, so unbound entries never show as conflicting with each other;
        // otherwise any other binding with the same code marks a conflict.
        if (this.keyBinding.getKeyCode() != 0) {
            for (KeyBinding other : this.owner.minecraft.gameSettings.keyBindings) {
                if (other == this.keyBinding || other.getKeyCode() != this.keyBinding.getKeyCode()) continue;
                conflicting = true;
                break;
            }
        }
        // Selection takes precedence: a selected binding shows yellow between arrows even if it
        // also conflicts, and only an unselected conflict turns red.
        if (selected) {
            this.keyButton.displayString = EnumChatFormatting.WHITE + "> " + EnumChatFormatting.YELLOW + this.keyButton.displayString + EnumChatFormatting.WHITE + " <";
        } else if (conflicting) {
            this.keyButton.displayString = EnumChatFormatting.RED + this.keyButton.displayString;
        }
        this.keyButton.drawButton(this.owner.minecraft, mouseX, mouseY);
    }

    @Override
    public boolean mousePressed(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        // Button positions are set in render, so these hit tests use wherever the last render
        // placed them; the key button is tested first.
        if (this.keyButton.mousePressed(this.owner.minecraft, x, y)) {
            this.owner.owner.selectedKey = this.keyBinding;
            return true;
        }
        if (this.resetButton.mousePressed(this.owner.minecraft, x, y)) {
            this.owner.minecraft.gameSettings.setOptionKeyBinding(this.keyBinding, this.keyBinding.getDefaultKeyCode());
            KeyBinding.resetKeyBindingArrayAndHash();
            return true;
        }
        return false;
    }

    @Override
    public void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        this.keyButton.mouseReleased(x, y);
        this.resetButton.mouseReleased(x, y);
    }

    @Override
    public void mouseDragged(int slotIndex, int x, int y) {
    }
}
