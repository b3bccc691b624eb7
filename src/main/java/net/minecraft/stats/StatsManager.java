/*
 * Holds stat values in a concurrent map keyed by Stat, creating an entry on first write and
 * reading a missing entry as 0 or a null snapshot. An achievement is held when its value is above
 * 0, and increment only raises it once its direct parent is held.
 */
package net.minecraft.stats;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.entity.player.Scoreboard;
import net.minecraft.util.ScoreSnapshot;
import net.minecraft.util.StatValue;

public class StatsManager {
    /**
     * Keys rely on Stat's id-based equals and hashCode; values are StatValue.
     */
    protected final Map statValues = Maps.newConcurrentMap();

    public boolean hasAchievement(Achievement achievement) {
        if (this.getValue(achievement) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean canUnlock(Achievement achievement) {
        // Only the direct parent is checked; a root achievement with no parent can always be
        // unlocked.
        if (achievement.parentAchievement != null && !this.hasAchievement(achievement.parentAchievement)) {
            return false;
        } else {
            return true;
        }
    }

    public int countMissingParents(Achievement achievement) {
        if (this.hasAchievement(achievement)) {
            return 0;
        } else {
            int missing = 0;

            // Counts ancestors upward until a held one, e.g. held root A, then B, C, D: for D, C
            // and B are missing, so 2.
            for (Achievement parent = achievement.parentAchievement; parent != null && !this.hasAchievement(parent); ++missing) {
                parent = parent.parentAchievement;
            }

            return missing;
        }
    }

    public void increment(Scoreboard scoreboard, Stat stat, int amount) {
        // Achievements blocked by a parent that is not held are skipped without any error.
        if (!stat.isAchievement() || this.canUnlock((Achievement) stat)) {
            this.setValue(scoreboard, stat, this.getValue(stat) + amount);
        }
    }

    public void setValue(Scoreboard scoreboard, Stat stat, int value) {
        StatValue statValue = (StatValue) this.statValues.get(stat);

        if (statValue == null) {
            statValue = new StatValue();
            this.statValues.put(stat, statValue);
        }

        statValue.setValue(value);
    }

    public int getValue(Stat stat) {
        StatValue statValue = (StatValue) this.statValues.get(stat);
        return statValue == null ? 0 : statValue.getValue();
    }

    public ScoreSnapshot getValueSnapshot(Stat stat) {
        StatValue statValue = (StatValue) this.statValues.get(stat);
        return statValue != null ? statValue.getSnapshot() : null;
    }

    public ScoreSnapshot setValueSnapshot(Stat stat, ScoreSnapshot snapshot) {
        StatValue statValue = (StatValue) this.statValues.get(stat);

        if (statValue == null) {
            statValue = new StatValue();
            this.statValues.put(stat, statValue);
        }

        statValue.setSnapshot(snapshot);
        return snapshot;
    }
}
