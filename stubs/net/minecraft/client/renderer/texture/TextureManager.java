/* Stand-in for the game's TextureManager: the loaded textures by location. */
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<>();
    public ResourceLocation bound;

    public ITextureObject getTexture(ResourceLocation location) {
        return this.textures.get(location);
    }

    public void loadTexture(ResourceLocation location, ITextureObject texture) {
        texture.loadTexture();
        this.textures.put(location, texture);
    }

    /**
     * Only records the location; the game's class also binds it in OpenGL.
     */
    public void bindTexture(ResourceLocation location) {
        this.bound = location;
    }
}
