/*
 * A 150 by 20 button that edits a float setting as a 0..1 slider position. mousePressed sets the
 * value from the mouse x, writes it to the game settings and starts dragging. While dragging is
 * on, mouseDragged keeps updating the value and, whenever the button is visible, draws the knob.
 * mouseReleased stops dragging.
 */
package net.minecraft.client.controls;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.Option;
import net.minecraft.util.MathHelper;

public class OptionSlider extends Button {

  private float sliderValue;
  public boolean dragging;
  private Option sliderOption;
  private final float minValue;
  private final float maxValue;

  public OptionSlider(int id, int x, int y,
      Option option) {
    this(id, x, y, option, 0.0F, 1.0F);
  }

  public OptionSlider(int id, int x, int y,
      Option sliderOption, float minValue, float maxValue) {
    super(id, x, y, 150, 20, "");
    this.sliderValue = 1.0F;
    this.sliderOption = sliderOption;
    this.minValue = minValue;
    this.maxValue = maxValue;
    Minecraft minecraft = Minecraft.getMinecraft();
    // The starting position comes from the current setting, normalized to 0..1.
    this.sliderValue = sliderOption
        .normalizeValue(minecraft.gameSettings.getOptionFloatValue(sliderOption));
    this.displayString = minecraft.gameSettings.getOptionDisplayString(sliderOption);
  }

  @Override
  protected int getHoverState(boolean mouseOver) {
    return 0;
  }

  @Override
  protected void mouseDragged(Minecraft minecraft, int mouseX, int mouseY) {
    if (this.visible) {
      if (this.dragging) {
        // The track leaves 4 pixels at each end; with width 150 it is 142 wide, so a mouse at
        // xPosition + 4 + 71 gives 0.5.
        this.sliderValue = (mouseX - (this.xPosition + 4))
            / (float) (this.width - 8);
        this.sliderValue = MathHelper.clamp(this.sliderValue, 0.0F, 1.0F);
        float value = this.sliderOption.denormalizeValue(this.sliderValue);
        minecraft.gameSettings.setOptionFloatValue(this.sliderOption, value);
        // The position is recomputed from the value just written, so the knob follows the option's
        // own mapping instead of the raw mouse position.
        this.sliderValue = this.sliderOption.normalizeValue(value);
        this.displayString = minecraft.gameSettings.getOptionDisplayString(this.sliderOption);
      }

      minecraft.getTextureManager().bindTexture(texture);
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      // Draws the 8-pixel knob as two 4-pixel halves taken from two columns of the button texture.
      this.drawTexturedModalRect(
          this.xPosition + (int) (this.sliderValue * (this.width - 8)), this.yPosition, 0,
          66, 4, 20);
      this.drawTexturedModalRect(
          this.xPosition + (int) (this.sliderValue * (this.width - 8)) + 4, this.yPosition, 196,
          66, 4, 20);
    }
  }

  @Override
  public boolean mousePressed(Minecraft minecraft, int mouseX, int mouseY) {
    if (super.mousePressed(minecraft, mouseX, mouseY)) {
      this.sliderValue = (mouseX - (this.xPosition + 4))
          / (float) (this.width - 8);
      this.sliderValue = MathHelper.clamp(this.sliderValue, 0.0F, 1.0F);
      minecraft.gameSettings.setOptionFloatValue(this.sliderOption,
          this.sliderOption.denormalizeValue(this.sliderValue));
      this.displayString = minecraft.gameSettings.getOptionDisplayString(this.sliderOption);
      // Dragging stays on until mouseReleased clears it.
      this.dragging = true;
      return true;
    }

    return false;
  }

  @Override
  public void mouseReleased(int mouseX, int mouseY) {
    this.dragging = false;
  }
}
