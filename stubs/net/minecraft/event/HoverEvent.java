/* Stand-in for the game's HoverEvent: hover event of a chat style. */
package net.minecraft.event;

import net.minecraft.util.ChatComponent;

public class HoverEvent {
    private final HoverAction action;
    private final ChatComponent value;

    public HoverEvent(HoverAction action, ChatComponent value) {
        this.action = action;
        this.value = value;
    }

    public HoverAction getAction() {
        return this.action;
    }

    public ChatComponent getValue() {
        return this.value;
    }
}
