/*
 * A Runnable that sleeps and then sets the button's enabled flag; if interrupted, it swallows the
 * exception and leaves the flag unchanged.
 */
package net.minecraft.client.controls;

// Re-enables the button after one second.
class DelayedButtonEnabler implements Runnable {

  final CategoryScreen screen;
  private final Button button;

  DelayedButtonEnabler(CategoryScreen screen, Button button) {
    this.screen = screen;
    this.button = button;
  }

  @Override
  public void run() {
    try {
      Thread.sleep(1000L);
      this.button.enabled = true;
    } catch (InterruptedException ignored) {
    }
  }
}
