/* Stand-in for the game's ThreadDownloadImageData: a texture downloaded on a thread. The system property skin.host (for example http://127.0.0.1:8080) replaces the scheme and host of every address. */
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.util.ResourceLocation;

public class ThreadDownloadImageData implements ITextureObject {
    private final String url;
    private final IImageBuffer buffer;
    public final ResourceLocation fallback;
    public volatile Boolean imageFound;
    public volatile BufferedImage image;
    private Thread thread;

    /**
     * The cache file is ignored, so each load downloads again, while the game's class reads a
     * cached image from that file and saves downloads to it.
     */
    public ThreadDownloadImageData(File cacheFile, String url, ResourceLocation fallback, IImageBuffer buffer) {
        this.url = url;
        this.fallback = fallback;
        this.buffer = buffer;
    }

    static String address(String url) {
        String host = System.getProperty("skin.host");
        return host == null ? url : host + url.replaceFirst("^[a-z]+://[^/]+", "");
    }

    @Override
    public void loadTexture() {
        this.thread = new Thread(() -> {
            try {
                BufferedImage read = ImageIO.read(new URL(address(this.url)));
                if (read != null) {
                    this.image = this.buffer == null ? read : this.buffer.transform(read);
                    if (this.buffer != null) {
                        this.buffer.applyCape();
                    }
                }
            } catch (IOException e) {
                System.out.println("download failed: " + e);
            }
            this.imageFound = this.image != null;
        });
        this.thread.start();
    }

    public void awaitDownload() throws InterruptedException {
        this.thread.join();
    }
}
