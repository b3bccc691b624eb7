/* Stand-in for the game's KeyNames: names of key codes (AWT key codes here). */
package net.minecraft.client.settings;

import java.awt.event.KeyEvent;

public class KeyNames {
    public static String getName(int keyCode) {
        return keyCode == 0 ? "NONE" : KeyEvent.getKeyText(keyCode);
    }
}
