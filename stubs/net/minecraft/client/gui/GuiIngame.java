/* Stand-in for the game's GuiIngame: the in-game overlay; counts ticks. */
package net.minecraft.client.gui;

public class GuiIngame {
    public int updateCounter;

    public int getUpdateCounter() {
        return this.updateCounter;
    }
}
