/*
 * Links one cape download to the player that asked for it. The download passes the fetched image
 * through transform, which defers to the player's parseCape resizing, and applyCape publishes the
 * texture location into the player's capeLocation so getLocationCape starts returning it.
 */
package net.minecraft.client.skin;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.DefaultImageBuffer;
import net.minecraft.client.renderer.IImageBuffer;
import net.minecraft.util.ResourceLocation;

class CapeImageBuffer
implements IImageBuffer {
    DefaultImageBuffer buffer;
    final AbstractClientPlayer owner;
    private final ResourceLocation location;

    CapeImageBuffer(AbstractClientPlayer abstractClientPlayer, ResourceLocation resourceLocation) {
        this.owner = abstractClientPlayer;
        this.location = resourceLocation;
        this.buffer = new DefaultImageBuffer();
    }

    @Override
    public BufferedImage transform(BufferedImage bufferedImage) {
        return this.owner.parseCape(bufferedImage);
    }

    @Override
    public void applyCape() {
        this.owner.capeLocation = this.location;
    }
}
