/*
 * Scrolling list for the controls screen, built once from the game's key bindings. Each binding
 * gets a row, preceded by a category header whenever the category changes, and the widest
 * translated label is recorded so every row can align its label column.
 */
package net.minecraft.client.controls;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;

import org.apache.commons.lang3.ArrayUtils;

public class KeyBindingList
extends ScrollableList {
    private final ListEntry[] entries;
    final Minecraft minecraft;
    final ControlsScreen owner;
    int maxLabelWidth = 0;

    public KeyBindingList(ControlsScreen controlsScreen, Minecraft mcIn) {
        super(mcIn, ControlsScreen.WIDTH, ControlsScreen.HEIGHT, 63, ControlsScreen.HEIGHT - 32, 20);
        this.owner = controlsScreen;
        this.minecraft = mcIn;
        // Sorts a copy, so the order of the settings array itself is left untouched.
        KeyBinding[] keyBindings = ArrayUtils.clone(mcIn.gameSettings.keyBindings);
        // One slot per binding plus one per category; this fits only while the sort keeps each
        // category's bindings together, so that each category gets a single header.
        this.entries = new ListEntry[keyBindings.length + KeyBinding.getCategories().size()];
        Arrays.sort(keyBindings);
        int i = 0;
        String lastCategory = null;
        for (KeyBinding keybinding : keyBindings) {
            String category = keybinding.getKeyCategory();
            if (!category.equals(lastCategory)) {
                lastCategory = category;
                this.entries[i++] = new CategoryEntry(this, category);
            }
            int labelWidth = mcIn.fontRenderer.getStringWidth(I18n.format(keybinding.getKeyDescription()));
            if (labelWidth > this.maxLabelWidth) {
                this.maxLabelWidth = labelWidth;
            }
            this.entries[i++] = new KeyBindingEntry(this, keybinding);
        }
    }

    @Override
    protected int getItemCount() {
        return this.entries.length;
    }

    @Override
    public ListEntry getListEntry(int index) {
        return this.entries[index];
    }

    @Override
    protected int getRowWidth() {
        // Widens rows by 15 and moves the scroll bar 32 to the right of the base positions, making
        // room for the label, key and reset columns.
        return super.getRowWidth() + 15;
    }

    @Override
    public int getScrollBarX() {
        return super.getScrollBarX() + 32;
    }
}
