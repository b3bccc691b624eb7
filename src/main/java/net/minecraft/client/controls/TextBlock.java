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
    private List lines;
    public int right;
    private boolean centered;
    public boolean visible = true;
    private boolean hasBackground;
    private int textColor;
    private int backgroundColor;
    private int borderColor;
    private int shadowColor;
    private FontRenderer owner;
    private int padding;

    public TextBlock(FontRenderer owner, int i, int j, int k, int l, int m, int n) {
        this.owner = owner;
        // Arguments are stored in the order right, left, top, width, height, then text color; the
        // background colors start at -1 and padding at 0.
        this.right = i;
        this.left = j;
        this.top = k;
        this.width = l;
        this.height = m;
        this.lines = Lists.newArrayList();
        this.centered = false;
        this.hasBackground = false;
        this.textColor = n;
        this.backgroundColor = -1;
        this.borderColor = -1;
        this.shadowColor = -1;
        this.padding = 0;
    }

    public void addLine(String s) {
        this.lines.add(I18n.format(s));
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public TextBlock center() {
        this.centered = true;
        return this;
    }

    public void render(Minecraft minecraft, int i, int j) {
        if (this.visible) {
            GlStateManager.enableBlend();
            // Source alpha and one minus source alpha for color, one and zero for alpha, so the
            // text and background blend over what is already drawn.
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
            this.renderBackground(minecraft, i, j);
            // Places the block so its middle sits on the area's middle: top 0, height 20, padding
            // 0 and two lines give k = 0 + 10 + 0 - 10 = 0, so the lines go at 0 and 10.
            int k = this.top + this.height / 2 + this.padding / 2 - this.lines.size() * 10 / 2;
            for (int l = 0; l < this.lines.size(); ++l) {
                if (this.centered) {
                    this.drawCenteredString(this.owner, (String)this.lines.get(l), this.left + this.width / 2, k + l * 10, this.textColor);
                    continue;
                }
                this.drawString(this.owner, (String)this.lines.get(l), this.left, k + l * 10, this.textColor);
            }
        }
    }

    protected void renderBackground(Minecraft minecraft, int i, int j) {
        // Fills the padded rectangle, then draws its top and left edges in the border color and
        // its bottom and right edges in the shadow color.
        if (this.hasBackground) {
            int k = this.width + this.padding * 2;
            int l = this.height + this.padding * 2;
            int i1 = this.left - this.padding;
            int j1 = this.top - this.padding;
            TextBlock.drawRect(i1, j1, i1 + k, j1 + l, this.backgroundColor);
            this.drawHorizontalLine(i1, i1 + k, j1, this.borderColor);
            this.drawHorizontalLine(i1, i1 + k, j1 + l, this.shadowColor);
            this.drawVerticalLine(i1, j1, j1 + l, this.borderColor);
            this.drawVerticalLine(i1 + k, j1, j1 + l, this.shadowColor);
        }
    }
}
