/* Stand-in for the game's TextComponent: chat component holding a literal text. */
package net.minecraft.util;

public class TextComponent extends ChatComponent {
    private final String text;

    public TextComponent(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String getOwnText() {
        return this.text;
    }

    @Override
    public ChatComponent createCopy() {
        return this.copyRest(new ChatComponentText(this.text));
    }
}
