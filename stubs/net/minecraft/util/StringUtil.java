/* Stand-in for the game's StringUtil: string helpers. */
package net.minecraft.util;

public class StringUtil {
    public static String cleanName(String name) {
        return EnumChatFormatting.strip(name);
    }
}
