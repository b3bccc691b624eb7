/* Stand-in for the game's ChatComponentText: literal chat text; the text component under its other name. */
package net.minecraft.util;

public class ChatComponentText extends TextComponent {
    public ChatComponentText(String text) {
        super(text);
    }
}
