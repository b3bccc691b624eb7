/* Stand-in for the game's ScoreSnapshot: saved snapshot of a stat value. */
package net.minecraft.util;

public class ScoreSnapshot {
    public final int value;

    public ScoreSnapshot(int value) {
        this.value = value;
    }
}
