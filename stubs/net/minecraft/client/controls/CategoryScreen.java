/* Stand-in for the game's CategoryScreen: a screen with the random-sound button; disabled buttons come back on by a delayed enabler. */
package net.minecraft.client.controls;

import net.minecraft.client.audio.SoundHandler;

public class CategoryScreen extends GuiScreen {
    public final Button soundButton = new RandomSoundButton(this, 1, WIDTH / 2 - 100, HEIGHT / 2, 200, 20, "Random sound");

    public Thread disableForAWhile(Button button) {
        button.enabled = false;
        Thread thread = new Thread(new DelayedButtonEnabler(this, button));
        thread.start();
        return thread;
    }

    public void actionPerformed(Button button, SoundHandler handler) {
        button.onClick(handler);
    }
}
