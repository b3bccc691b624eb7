/* Stand-in for the game's Gui: the base of drawn widgets; drawing prints to stdout. */
package net.minecraft.client.controls;

public class Gui {
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d,%d to %d,%d color %08x%n", left, top, right, bottom, color);
    }

    public void drawString(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x, y, color);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }

    /**
     * Passes startX and endX on as given, while the game's Gui swaps reversed ends first;
     * drawVerticalLine does the same with its y ends.
     */
    public void drawHorizontalLine(int startX, int endX, int y, int color) {
        drawRect(startX, y, endX + 1, y + 1, color);
    }

    public void drawVerticalLine(int x, int startY, int endY, int color) {
        drawRect(x, startY + 1, x + 1, endY, color);
    }

    public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
        System.out.printf("texture %d,%d from %d,%d size %dx%d%n", x, y, textureX, textureY, width, height);
    }
}
