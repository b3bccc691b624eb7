/* Stand-in for the game's ChatComponent: chat component: own text, style and siblings; iterating gives this and every sibling. */
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iteration collects this component, then every sibling depth first, as the live objects; the
 * game's iterator gives copies of the siblings, so changing an iterated part here changes the
 * message itself.
 */
public abstract class ChatComponent implements Iterable<ChatComponent> {
    protected final List<ChatComponent> siblings = new ArrayList<>();
    private ChatStyle style;

    /** The text of this component alone, without its siblings. */
    public abstract String getOwnText();

    public abstract ChatComponent createCopy();

    public ChatComponent append(ChatComponent component) {
        component.getChatStyle().setParentStyle(this.getChatStyle());
        this.siblings.add(component);
        return this;
    }

    public ChatComponent append(String text) {
        return this.append(new ChatComponentText(text));
    }

    public ChatStyle getChatStyle() {
        if (this.style == null) {
            this.style = new ChatStyle();
        }
        return this.style;
    }

    public ChatComponent setChatStyle(ChatStyle style) {
        this.style = style;
        for (ChatComponent sibling : this.siblings) {
            sibling.getChatStyle().setParentStyle(style);
        }
        return this;
    }

    protected ChatComponent copyRest(ChatComponent copy) {
        copy.setChatStyle(this.getChatStyle().createCopy());
        for (ChatComponent sibling : this.siblings) {
            copy.append(sibling.createCopy());
        }
        return copy;
    }

    @Override
    public Iterator<ChatComponent> iterator() {
        List<ChatComponent> all = new ArrayList<>();
        all.add(this);
        for (ChatComponent sibling : this.siblings) {
            sibling.forEach(all::add);
        }
        return all.iterator();
    }

    public String getUnformattedText() {
        StringBuilder text = new StringBuilder();
        for (ChatComponent part : this) {
            text.append(part.getOwnText());
        }
        return text.toString();
    }

    public String getFormattedText() {
        StringBuilder text = new StringBuilder();
        for (ChatComponent part : this) {
            if (!part.getOwnText().isEmpty()) {
                text.append(part.getChatStyle().getFormattingCode()).append(part.getOwnText()).append(EnumChatFormatting.RESET);
            }
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return this.getUnformattedText();
    }
}
