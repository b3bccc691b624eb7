/* Stand-in for the game's ChatLine: one chat line with its tick and id. */
package net.minecraft.client.controls;

import net.minecraft.util.ChatComponent;

public class ChatLine {
    private final int createdTick;
    private final ChatComponent component;
    private final int id;

    public ChatLine(int createdTick, ChatComponent component, int id) {
        this.createdTick = createdTick;
        this.component = component;
        this.id = id;
    }

    public int getCreatedTick() {
        return this.createdTick;
    }

    public ChatComponent getComponent() {
        return this.component;
    }

    public int getId() {
        return this.id;
    }
}
