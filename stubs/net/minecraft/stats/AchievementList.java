/* Stand-in for the game's AchievementList: achievement registry and grid bounds. */
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class AchievementList {
    public static int minX;
    public static int minY;
    public static int maxX;
    public static int maxY;
    public static final List<Achievement> achievements = new ArrayList<>();
}
