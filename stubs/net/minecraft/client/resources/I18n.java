/* Stand-in for the game's I18n: translation lookup; without a translation the key itself is the format. */
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    public static final Map<String, String> translations = new HashMap<>();

    public static String format(String key, Object... args) {
        String text = translations.getOrDefault(key, key);
        return args.length == 0 ? text : String.format(text, args);
    }
}
