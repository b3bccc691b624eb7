/*
 * Scoreboard criteria built from a stat's id, keeping a reference to that stat.
 */
package net.minecraft.stats;

import net.minecraft.scoreboard.ScoreCriteriaBase;

public class StatCriteriaView extends ScoreCriteriaBase {
    private final Stat stat;

    public StatCriteriaView(Stat stat) {
        super(stat.statId);
        this.stat = stat;
    }
}
