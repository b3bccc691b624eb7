/* Stand-in for the game's IImageBuffer: a transform for a downloaded image and a callback once it is in. */
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

public interface IImageBuffer {
    BufferedImage transform(BufferedImage image);

    void applyCape();
}
