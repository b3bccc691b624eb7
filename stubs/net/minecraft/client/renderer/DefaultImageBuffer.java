/* Stand-in for the game's DefaultImageBuffer: the plain image buffer: copies the image into an ARGB image. */
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

public class DefaultImageBuffer implements IImageBuffer {
    @Override
    public BufferedImage transform(BufferedImage image) {
        BufferedImage copy = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        copy.getGraphics().drawImage(image, 0, 0, null);
        return copy;
    }

    @Override
    public void applyCape() {
    }
}
