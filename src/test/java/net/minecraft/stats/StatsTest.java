/*
 * Checks the stat formatters, the registration of stats, item stats and achievements into the
 * static StatList, ScoreCriteria and AchievementList tables, and per-stat counting in
 * StatsManager. These tables are static, so they keep their contents across the tests of one run.
 * For that reason each test uses stat ids of its own.
 */
package net.minecraft.stats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.data.DataKey;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ScoreSnapshot;
import net.minecraft.event.HoverAction;

import org.junit.jupiter.api.Test;

class StatsTest {
    @Test
    void formattersShowEachUnit() {
        assertEquals("1,234,567", Stat.DEFAULT_FORMATTER.format(1234567));
        // For 1234567, percent shows a tenth with two decimals; distance counts centimetres,
        // 12345.67 m, shown as 12.35 km; time counts ticks at 20 per second, 61728 s, about 0.71
        // days.
        assertEquals("123456.70", Stat.PERCENT_FORMATTER.format(1234567));
        assertEquals("12.35 km", Stat.DISTANCE_FORMATTER.format(1234567));
        assertEquals("0.71 d", Stat.TIME_FORMATTER.format(1234567));
    }

    @Test
    void formattersSwitchUnitAboveOneHalf() {
        // A unit is kept while the value is at most half of the next unit: 50 cm stays in cm but
        // 51 becomes 0.51 m, and 610 ticks (30.5 s) becomes 0.51 m. In the same way 200 days give
        // 200/365, shown as 0.55 y.
        assertEquals("50 cm", Stat.DISTANCE_FORMATTER.format(50));
        assertEquals("0.51 m", Stat.DISTANCE_FORMATTER.format(51));
        assertEquals("500.00 m", Stat.DISTANCE_FORMATTER.format(50000));
        assertEquals("0.50 km", Stat.DISTANCE_FORMATTER.format(50001));
        assertEquals("30.0 s", Stat.TIME_FORMATTER.format(600));
        assertEquals("0.51 m", Stat.TIME_FORMATTER.format(610));
        assertEquals("30.00 m", Stat.TIME_FORMATTER.format(36000));
        assertEquals("0.50 h", Stat.TIME_FORMATTER.format(36001));
        assertEquals("0.55 y", Stat.TIME_FORMATTER.format(20 * 3600 * 24 * 200));
    }

    @Test
    void registerKeepsStatAndCriteriaAndDecoratesName() {
        // The name's formatted text shows the id itself; the decorated name puts it in brackets
        // coloured §7 and carries the id in an achievement hover.
        Stat stat = new CountingStat("stat.walk", new ChatComponentTranslation("stat.walk")).register();
        assertSame(stat, StatList.statsById.get("stat.walk"));
        assertTrue(StatList.allStats.contains(stat) && StatList.generalStats.contains(stat));
        assertSame(stat.getCriteria(), ScoreCriteria.criteriaByName.get("stat.walk"));
        ChatComponent name = stat.getDecoratedName();
        assertEquals("§7[§r§7stat.walk§r§7]§r", name.getFormattedText());
        assertEquals(HoverAction.SHOW_ACHIEVEMENT, name.getChatStyle().getChatHoverEvent().getAction());
        assertEquals("stat.walk", name.getChatStyle().getChatHoverEvent().getValue().getUnformattedText());
    }

    @Test
    void duplicateIdIsRefusedAndNotAddedToGeneralStats() {
        new CountingStat("stat.swim", new ChatComponentText("Swim")).register();
        Stat again = new CountingStat("stat.swim", new ChatComponentText("Again"));
        RuntimeException e = assertThrows(RuntimeException.class, again::register);
        // The refused stat is not left in generalStats, which still holds only one stat.swim.
        assertEquals("Duplicate stat id: \"Swim\" and \"Again\" at id stat.swim", e.getMessage());
        assertEquals(1, StatList.generalStats.stream().filter(stat -> stat.statId.equals("stat.swim")).count());
    }

    @Test
    void itemStatRegistersAliasUnderKeyIdUnlessZero() {
        // The constructor alone, with no register call, also files the criteria under the prefix
        // plus the key's id; a key id of 0 gets no such alias.
        ItemStat stat = new ItemStat("stat.mineBlock.", "stone", new ChatComponentText("Stone"), new DataKey(5));
        assertSame(stat.getCriteria(), ScoreCriteria.criteriaByName.get("stat.mineBlock.5"));
        new ItemStat("stat.craftItem.", "air", new ChatComponentText("Air"), new DataKey(0));
        assertNull(ScoreCriteria.criteriaByName.get("stat.craftItem.0"));
    }

    @Test
    void achievementsWidenBoundsRegisterAndColourByKind() {
        Achievement plain = new Achievement("achievement.open", "open", -4, 20, new DataKey(11), null).registerAchievement();
        Achievement special = new Achievement("achievement.win", "win", 30, -9, new DataKey(12), plain).setSpecial();
        special.register();
        // Each bound comes from whichever achievement lies further out: x from -4 to 30, y from -9
        // to 20.
        assertEquals(-4, AchievementList.minX);
        assertEquals(-9, AchievementList.minY);
        assertEquals(30, AchievementList.maxX);
        assertEquals(20, AchievementList.maxY);
        assertTrue(AchievementList.achievements.contains(plain) && AchievementList.achievements.contains(special));
        assertSame(special, StatList.statsById.get("achievement.win"));
        assertEquals("§a[§r§aachievement.open§r§a]§r", plain.getDecoratedName().getFormattedText());
        assertEquals("§5[§r§5achievement.win§r§5]§r", special.getDecoratedName().getFormattedText());
        assertEquals("achievement.win.desc", special.getDescription());
        special.setDescriptionFormatter(text -> "<" + text + ">");
        assertEquals("<achievement.win.desc>", special.getDescription());
    }

    @Test
    void managerCountsValuesAndGatesAchievementsByParent() {
        Achievement a = new Achievement("achievement.a", "a", 0, 0, new DataKey(21), null);
        Achievement b = new Achievement("achievement.b", "b", 0, 1, new DataKey(22), a);
        Achievement c = new Achievement("achievement.c", "c", 0, 2, new DataKey(23), b);
        Stat jumps = new Stat("stat.jumps", new ChatComponentText("Jumps"));
        StatsManager manager = new StatsManager();
        manager.increment(null, jumps, 2);
        manager.increment(null, jumps, 3);
        assertEquals(5, manager.getValue(jumps));
        manager.setValue(null, jumps, 1);
        assertEquals(1, manager.getValue(jumps));
        // An increment is ignored while any parent is unheld, so c stays 0; countMissingParents
        // counts the unheld ancestors up the chain c, b, a: 2 before a is held, 1 after.
        manager.increment(null, c, 1);
        assertEquals(0, manager.getValue(c));
        assertFalse(manager.canUnlock(c));
        assertEquals(2, manager.countMissingParents(c));
        manager.increment(null, a, 1);
        assertEquals(1, manager.countMissingParents(c));
        manager.increment(null, b, 1);
        assertTrue(manager.canUnlock(c));
        manager.increment(null, c, 1);
        assertTrue(manager.hasAchievement(c));
        assertEquals(0, manager.countMissingParents(c));
        assertNull(manager.getValueSnapshot(jumps));
        ScoreSnapshot snapshot = manager.setValueSnapshot(jumps, new ScoreSnapshot(9));
        assertSame(snapshot, manager.getValueSnapshot(jumps));
    }
}
