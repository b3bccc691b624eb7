/* Stand-in for the game's ScoreCriteria: scoreboard criteria, found by name. */
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public interface ScoreCriteria {
    Map<String, ScoreCriteria> criteriaByName = new HashMap<>();

    String getName();
}
