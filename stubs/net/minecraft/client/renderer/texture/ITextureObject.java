/* Stand-in for the game's ITextureObject: a loadable texture. */
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
    void loadTexture();
}
