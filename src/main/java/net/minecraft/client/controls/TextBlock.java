package net.minecraft.client.controls;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;

public class TextBlock
extends Gui {
    protected int width = 200;
    protected int height = 20;
    public int left;
    public int top;
    private List<String> lines;
    public int right;
    private boolean centered;
    public boolean visible = true;
    private boolean hasBackground;
    private int textColor;
    private int backgroundColor;
    private int borderColor;
    private int shadowColor;
    private FontRenderer fontRenderer;
    private int padding;

    public TextBlock(FontRenderer fontRenderer, int right, int left, int top, int width, int height, int textColor) {
        this.fontRenderer = fontRenderer;
        // Arguments are stored in the order right, left, top, width, height, then text color; the
        // background colors start at -1 and padding at 0.
        this.right = right;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.lines = Lists.newArrayList();
        this.centered = false;
        this.hasBackground = false;
        this.textColor = textColor;
        this.backgroundColor = -1;
        this.borderColor = -1;
        this.shadowColor = -1;
        this.padding = 0;
    }

    public void addLine(String key) {
        this.lines.add(I18n.format(key));
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public TextBlock center() {
        this.centered = true;
        return this;
    }

    public void render(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.visible) {
            GlStateManager.enableBlend();
            // Source alpha and one minus source alpha for color, one and zero for alpha, so the
            // text and background blend over what is already drawn.
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
            this.renderBackground(minecraft, mouseX, mouseY);
            // Places the block so its middle sits on the area's middle: top 0, height 20, padding
            // 0 and two lines give firstLineY = 0 + 10 + 0 - 10 = 0, so the lines go at 0 and 10.
            int firstLineY = this.top + this.height / 2 + this.padding / 2 - this.lines.size() * 10 / 2;
            for (int line = 0; line < this.lines.size(); ++line) {
                if (this.centered) {
                    this.drawCenteredString(this.fontRenderer, this.lines.get(line), this.left + this.width / 2, firstLineY + line * 10, this.textColor);
                    continue;
                }
                this.drawString(this.fontRenderer, this.lines.get(line), this.left, firstLineY + line * 10, this.textColor);
            }
        }
    }

    protected void renderBackground(Minecraft minecraft, int mouseX, int mouseY) {
        // Fills the padded rectangle, then draws its top and left edges in the border color and
        // its bottom and right edges in the shadow color.
        if (this.hasBackground) {
            int boxWidth = this.width + this.padding * 2;
            int boxHeight = this.height + this.padding * 2;
            int boxLeft = this.left - this.padding;
            int boxTop = this.top - this.padding;
            TextBlock.drawRect(boxLeft, boxTop, boxLeft + boxWidth, boxTop + boxHeight, this.backgroundColor);
            this.drawHorizontalLine(boxLeft, boxLeft + boxWidth, boxTop, this.borderColor);
            this.drawHorizontalLine(boxLeft, boxLeft + boxWidth, boxTop + boxHeight, this.shadowColor);
            this.drawVerticalLine(boxLeft, boxTop, boxTop + boxHeight, this.borderColor);
            this.drawVerticalLine(boxLeft + boxWidth, boxTop, boxTop + boxHeight, this.shadowColor);
        }
    }
}
