/* Stand-in for the game's StatValue: stored value of one stat with its snapshot. */
package net.minecraft.util;

public class StatValue {
    private int value;
    private ScoreSnapshot snapshot;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public ScoreSnapshot getSnapshot() {
        return this.snapshot;
    }

    public void setSnapshot(ScoreSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
