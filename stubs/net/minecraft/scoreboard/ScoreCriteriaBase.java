/* Stand-in for the game's ScoreCriteriaBase: named scoreboard criteria. */
package net.minecraft.scoreboard;

public class ScoreCriteriaBase implements ScoreCriteria {
    private final String name;

    public ScoreCriteriaBase(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
