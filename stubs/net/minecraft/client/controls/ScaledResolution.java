/* Stand-in for the game's ScaledResolution: the GUI scale factor from the window size and the GUI scale setting. */
package net.minecraft.client.controls;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private int scaleFactor = 1;

    public ScaledResolution(Minecraft minecraft) {
        int limit = minecraft.gameSettings.guiScale == 0 ? 1000 : minecraft.gameSettings.guiScale;
        while (this.scaleFactor < limit && minecraft.displayWidth / (this.scaleFactor + 1) >= 320 && minecraft.displayHeight / (this.scaleFactor + 1) >= 240) {
            ++this.scaleFactor;
        }
    }

    public int getScaleFactor() {
        return this.scaleFactor;
    }
}
