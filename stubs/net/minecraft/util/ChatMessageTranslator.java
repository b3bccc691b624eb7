/* Stand-in for the game's ChatMessageTranslator: translator of message keys. */
package net.minecraft.util;

import net.minecraft.client.resources.I18n;

public class ChatMessageTranslator {
    public static String translate(String key) {
        return I18n.format(key);
    }
}
