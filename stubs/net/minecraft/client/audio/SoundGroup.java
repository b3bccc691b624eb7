/* Stand-in for the game's SoundGroup: a group of sounds in one category at one location. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class SoundGroup {
    public final SoundCategory category;
    private final ResourceLocation location;

    public SoundGroup(SoundCategory category, ResourceLocation location) {
        this.category = category;
        this.location = location;
    }

    public ResourceLocation getSoundLocation() {
        return this.location;
    }
}
