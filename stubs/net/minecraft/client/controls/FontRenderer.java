/* Stand-in for the game's FontRenderer: the font; widths are computed from the text, drawing prints to stdout as the screen. */
package net.minecraft.client.controls;

public class FontRenderer {
    public final int FONT_HEIGHT = 9;
    public final int fontHeight = this.FONT_HEIGHT;

    public int getCharWidth(char c) {
        return c == ' ' ? 4 : "il!.,:;|'".indexOf(c) >= 0 ? 2 : 6;
    }

    public int getStringWidth(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); ++i) {
            if (text.charAt(i) == '\u00a7') {
                ++i;
            } else {
                width += this.getCharWidth(text.charAt(i));
            }
        }
        return width;
    }

    public int drawString(String text, float x, float y, int color) {
        System.out.printf("text \"%s\" at %.0f,%.0f color %08x%n", text, x, y, color);
        return (int) x + this.getStringWidth(text);
    }
}
