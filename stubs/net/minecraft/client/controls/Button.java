/* Stand-in for the game's Button: a clickable button. */
package net.minecraft.client.controls;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class Button extends Gui {
    protected static final ResourceLocation texture = new ResourceLocation("textures/gui/widgets.png");
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;
    public String displayString;
    public boolean enabled = true;
    public boolean visible = true;

    public Button(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    protected int getHoverState(boolean mouseOver) {
        return !this.enabled ? 0 : mouseOver ? 2 : 1;
    }

    /**
     * Draws only the label; the game's button also draws its textured background and uses a
     * separate label colour when hovered.
     */
    public void drawButton(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.visible) {
            this.drawCenteredString(minecraft.fontRenderer, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, this.enabled ? 0xE0E0E0 : 0xA0A0A0);
            this.mouseDragged(minecraft, mouseX, mouseY);
        }
    }

    protected void mouseDragged(Minecraft minecraft, int mouseX, int mouseY) {
    }

    public boolean mousePressed(Minecraft minecraft, int mouseX, int mouseY) {
        return this.enabled && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public void onClick(SoundHandler handler) {
    }
}
