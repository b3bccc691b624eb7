/* Stand-in for the game's GameSettings: the game's options. */
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.ChatVisibility;

public class GameSettings {
    public static ChatVisibility chatVisibility = ChatVisibility.FULL;
    public boolean chatColours = true;
    public float chatOpacity = 1.0F;
    public float chatScale = 1.0F;
    public float chatWidth = 1.0F;
    public float chatHeightFocused = 1.0F;
    public float chatHeightUnfocused = 0.44366196F;
    public int guiScale;
    public KeyBinding[] keyBindings = new KeyBinding[0];
    private final Map<Option, Float> values = new HashMap<>();

    public float getOptionFloatValue(Option option) {
        return this.values.getOrDefault(option, option.min);
    }

    public void setOptionFloatValue(Option option, float value) {
        this.values.put(option, value);
    }

    public String getOptionDisplayString(Option option) {
        return I18n.format(option.name) + ": " + this.getOptionFloatValue(option);
    }

    /**
     * Only sets the key; the game's settings class also writes the options file afterwards.
     */
    public void setOptionKeyBinding(KeyBinding binding, int keyCode) {
        binding.setKeyCode(keyCode);
    }
}
