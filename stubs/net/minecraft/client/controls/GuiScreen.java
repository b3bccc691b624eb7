/* Stand-in for the game's GuiScreen: a screen of the game. */
package net.minecraft.client.controls;

public class GuiScreen extends Gui {
    public static int WIDTH = 427;
    public static int HEIGHT = 240;
}
