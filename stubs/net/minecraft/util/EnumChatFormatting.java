/* Stand-in for the game's EnumChatFormatting: chat formatting codes. */
package net.minecraft.util;

/**
 * Only seven codes, fewer than the game's set.
 */
public enum EnumChatFormatting {
    DARK_PURPLE('5'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), WHITE('f'), RESET('r');

    private final String code;

    EnumChatFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    public static String strip(String text) {
        return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }

    @Override
    public String toString() {
        return this.code;
    }
}
