/*
 * A Button that can hold the settings Option it edits. The option-taking constructors use a fixed
 * 150 by 20 size, and the sized constructor leaves the option null.
 */
package net.minecraft.client.controls;

import net.minecraft.client.settings.Option;

public class OptionButton extends Button {

  private final Option option;

  public OptionButton(int id, int x, int y, String text) {
    // Passes a null option with the default size.
    this(id, x, y, null, text);
  }

  public OptionButton(int id, int x, int y, int width, int height,
      String text) {
    super(id, x, y, width, height, text);
    this.option = null;
  }

  public OptionButton(int id, int x, int y, Option option, String text) {
    super(id, x, y, 150, 20, text);
    this.option = option;
  }

  public Option getOption() {
    return this.option;
  }
}
