/* Stand-in for the game's GuiChat: the open-chat screen. */
package net.minecraft.client.controls;

public class GuiChat extends GuiScreen {
}
