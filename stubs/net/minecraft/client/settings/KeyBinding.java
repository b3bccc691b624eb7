/* Stand-in for the game's KeyBinding: a key binding with category, default and current key. */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.I18n;

public class KeyBinding implements Comparable<KeyBinding> {
    private static final Set<String> categories = new LinkedHashSet<>();
    private static final Map<Integer, KeyBinding> byKeyCode = new HashMap<>();
    private static final List<KeyBinding> all = new ArrayList<>();
    private final String description;
    private final String category;
    private final int defaultKeyCode;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.defaultKeyCode = keyCode;
        this.category = category;
        categories.add(category);
        all.add(this);
        byKeyCode.put(keyCode, this);
    }

    public static Set<String> getCategories() {
        return categories;
    }

    public static void resetKeyBindingArrayAndHash() {
        byKeyCode.clear();
        for (KeyBinding binding : all) {
            byKeyCode.put(binding.keyCode, binding);
        }
    }

    public static KeyBinding getByKeyCode(int keyCode) {
        return byKeyCode.get(keyCode);
    }

    public String getKeyCategory() {
        return this.category;
    }

    public String getKeyDescription() {
        return this.description;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getDefaultKeyCode() {
        return this.defaultKeyCode;
    }

    @Override
    public int compareTo(KeyBinding other) {
        int byCategory = I18n.format(this.category).compareTo(I18n.format(other.category));
        return byCategory != 0 ? byCategory : I18n.format(this.description).compareTo(I18n.format(other.description));
    }
}
