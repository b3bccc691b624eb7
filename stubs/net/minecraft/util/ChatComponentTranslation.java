/* Stand-in for the game's ChatComponentTranslation: chat component whose text is a translated key with arguments. */
package net.minecraft.util;

import net.minecraft.client.resources.I18n;

public class ChatComponentTranslation extends ChatComponent {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getOwnText() {
        return I18n.format(this.key, this.args);
    }

    @Override
    public ChatComponent createCopy() {
        return this.copyRest(new ChatComponentTranslation(this.key, this.args));
    }
}
