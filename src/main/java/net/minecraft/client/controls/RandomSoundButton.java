/*
 * A button that plays a random sound from several sound categories when clicked. It keeps the
 * screen it was created for and otherwise acts like a plain Button.
 */
package net.minecraft.client.controls;

import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundEvent;
import net.minecraft.client.audio.SoundGroup;
import net.minecraft.client.audio.SoundHandler;

class RandomSoundButton extends Button {

  final CategoryScreen screen;

  RandomSoundButton(CategoryScreen screen, int id, int x, int y, int width,
      int height, String text) {
    super(id, x, y, width, height, text);
    this.screen = screen;
  }

  // Plays a random sound from the listed categories when pressed.
  @Override
  public void onClick(SoundHandler handler) {
    // The handler returns null when it finds no sound, so nothing plays in that case.
    SoundGroup group = handler.getRandomSoundFromCategories(SoundCategory.ANIMALS,
        SoundCategory.BLOCKS, SoundCategory.MOBS, SoundCategory.PLAYERS,
        SoundCategory.WEATHER);
    if (group != null) {
      // Plays the sound at the chosen group's location, with 0.5F as the second argument to
      // SoundEvent.create.
      handler.playSound(SoundEvent.create(group.getSoundLocation(), 0.5F));
    }
  }
}
