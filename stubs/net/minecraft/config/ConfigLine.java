/* Stand-in for the game's ConfigLine: one key=value line of a config file. */
package net.minecraft.config;

public class ConfigLine {
    private final String key;
    private final String value;

    public ConfigLine(String line) {
        int eq = line.indexOf('=');
        this.key = eq < 0 ? null : line.substring(0, eq).trim();
        this.value = eq < 0 ? line : line.substring(eq + 1).trim();
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }
}
