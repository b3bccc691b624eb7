/* Stand-in for the game's SoundHandler: the sound system: known sound groups, random picks, and the sounds played. */
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class SoundHandler {
    public final List<SoundGroup> groups = new ArrayList<>();
    public final List<SoundEvent> played = new ArrayList<>();
    private final Random random = new Random();

    public SoundGroup getRandomSoundFromCategories(SoundCategory... categories) {
        List<SoundCategory> wanted = Arrays.asList(categories);
        List<SoundGroup> found = new ArrayList<>();
        for (SoundGroup group : this.groups) {
            if (wanted.contains(group.category)) {
                found.add(group);
            }
        }
        return found.isEmpty() ? null : found.get(this.random.nextInt(found.size()));
    }

    /**
     * Only appends the sound to played, while the game's handler actually plays it.
     */
    public void playSound(SoundEvent sound) {
        this.played.add(sound);
    }
}
