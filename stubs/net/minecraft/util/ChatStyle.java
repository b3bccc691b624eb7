/* Stand-in for the game's ChatStyle: chat style: colour and hover event, inherited from the parent style. */
package net.minecraft.util;

import net.minecraft.event.HoverEvent;

/**
 * Only colour and hover event exist; the game's style also keeps bold, italic and click events.
 */
public class ChatStyle {
    private EnumChatFormatting color;
    private HoverEvent hoverEvent;
    private ChatStyle parent;

    public EnumChatFormatting getColor() {
        return this.color != null || this.parent == null ? this.color : this.parent.getColor();
    }

    public ChatStyle setColor(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public HoverEvent getChatHoverEvent() {
        return this.hoverEvent != null || this.parent == null ? this.hoverEvent : this.parent.getChatHoverEvent();
    }

    public ChatStyle setChatHoverEvent(HoverEvent hoverEvent) {
        this.hoverEvent = hoverEvent;
        return this;
    }

    public void setParentStyle(ChatStyle parent) {
        this.parent = parent == this ? null : parent;
    }

    public String getFormattingCode() {
        return this.getColor() == null ? "" : this.getColor().toString();
    }

    public ChatStyle createCopy() {
        return new ChatStyle().setColor(this.getColor()).setChatHoverEvent(this.getChatHoverEvent());
    }
}
