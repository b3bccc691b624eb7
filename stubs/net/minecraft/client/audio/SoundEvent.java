/* Stand-in for the game's SoundEvent: a sound to play at a pitch. */
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class SoundEvent {
    public final ResourceLocation location;
    public final float pitch;

    private SoundEvent(ResourceLocation location, float pitch) {
        this.location = location;
        this.pitch = pitch;
    }

    public static SoundEvent create(ResourceLocation location, float pitch) {
        return new SoundEvent(location, pitch);
    }

    @Override
    public String toString() {
        return this.location + " pitch " + this.pitch;
    }
}
