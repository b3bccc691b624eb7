/* Stand-in for the game's ButtonWidget: a plain button under another name. */
package net.minecraft.client.controls;

public class ButtonWidget extends Button {
    public ButtonWidget(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
