/* Stand-in for the game's ControlsScreen: the controls screen, which holds the key-binding list. */
package net.minecraft.client.controls;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ControlsScreen extends GuiScreen {
    public KeyBinding selectedKey;
    public final KeyBindingList keyBindingList;

    public ControlsScreen(Minecraft minecraft) {
        this.keyBindingList = new KeyBindingList(this, minecraft);
    }
}
