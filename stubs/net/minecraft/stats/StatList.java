/* Stand-in for the game's StatList: registry of all stats. */
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatList {
    public static final List<Stat> allStats = new ArrayList<>();
    public static final List<Stat> generalStats = new ArrayList<>();
    public static final Map<String, Stat> statsById = new HashMap<>();
}
