/* Stand-in for the game's ResourceLocation: a resource path in the game's domain. */
package net.minecraft.util;

/**
 * Path kept verbatim; the game splits a domain and lowercases.
 */
public class ResourceLocation {
    private final String path;

    public ResourceLocation(String path) {
        this.path = path;
    }

    public String getResourcePath() {
        return this.path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && ((ResourceLocation) other).path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return "minecraft:" + this.path;
    }
}
