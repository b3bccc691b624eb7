/*
 * An achievement is a stat placed on a grid at a column and row, with an optional parent, a
 * translated name and description, and a criteria wrapper built from a data key or an item stat
 * type. Each construction widens the shared grid bounds in AchievementList, whether or not the
 * achievement is later registered. Registering runs Stat's duplicate check and then adds it to
 * AchievementList.achievements.
 */
package net.minecraft.stats;

import net.minecraft.data.DataKey;
import net.minecraft.data.ScoreCriteriaWrapper;
import net.minecraft.item.ItemStatType;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChatMessageTranslator;
import net.minecraft.util.EnumChatFormatting;

public class Achievement extends Stat {
    public final int gridColumn;
    public final int gridRow;
    public final Achievement parentAchievement;
    private final String descriptionKey;
    private StringTranslator descriptionFormatter;
    public final ScoreCriteriaWrapper statWrapper;
    private boolean special;

    public Achievement(String statId, String key, int column, int row, DataKey dataKey, Achievement parent) {
        this(statId, key, column, row, new ScoreCriteriaWrapper(dataKey), parent);
    }

    public Achievement(String statId, String key, int column, int row, ItemStatType statType, Achievement parent) {
        this(statId, key, column, row, new ScoreCriteriaWrapper(statType), parent);
    }

    public Achievement(String statId, String key, int column, int row, ScoreCriteriaWrapper statWrapper, Achievement parent) {
        // The name key is achievement.<key> and the description key is achievement.<key>.desc,
        // e.g. key x gives achievement.x.desc.
        super(statId, new ChatComponentTranslation("achievement." + key));
        this.statWrapper = statWrapper;
        this.descriptionKey = "achievement." + key + ".desc";
        this.gridColumn = column;
        this.gridRow = row;

        // Widen the bounds of the achievement grid
        if (column < AchievementList.minX) {
            AchievementList.minX = column;
        }

        if (row < AchievementList.minY) {
            AchievementList.minY = row;
        }

        if (column > AchievementList.maxX) {
            AchievementList.maxX = column;
        }

        if (row > AchievementList.maxY) {
            AchievementList.maxY = row;
        }

        this.parentAchievement = parent;
    }

    public Achievement awardAchievementLocallyOnly() {
        this.awardLocallyOnly = true;
        return this;
    }

    public Achievement setSpecial() {
        this.special = true;
        return this;
    }

    public Achievement registerAchievement() {
        super.register();
        AchievementList.achievements.add(this);
        return this;
    }

    @Override
    public boolean isAchievement() {
        return true;
    }

    @Override
    public ChatComponent createChatComponent() {
        ChatComponent component = super.createChatComponent();
        // Replaces Stat's gray: special achievements show dark purple, others green.
        component.getChatStyle().setColor(this.isSpecial() ? EnumChatFormatting.DARK_PURPLE : EnumChatFormatting.GREEN);
        return component;
    }

    @Override
    public Achievement setValueClass(Class valueClass) {
        // Narrows the return type so chained setup keeps returning an Achievement.
        return (Achievement) super.setValueClass(valueClass);
    }

    public String getDescription() {
        // The description key is translated first; a set formatter then rewrites that translated
        // text, and without one the translation is returned as is.
        return this.descriptionFormatter != null ? this.descriptionFormatter.translate(ChatMessageTranslator.translate(this.descriptionKey)) : ChatMessageTranslator.translate(this.descriptionKey);
    }

    public Achievement setDescriptionFormatter(StringTranslator descriptionFormatter) {
        this.descriptionFormatter = descriptionFormatter;
        return this;
    }

    public boolean isSpecial() {
        return this.special;
    }

    @Override
    public Stat setAwardLocallyOnly() {
        // A plain Stat reference still reaches the Achievement version, so chained calls behave
        // the same.
        return this.awardAchievementLocallyOnly();
    }

    @Override
    public Stat register() {
        // Routes plain register() calls through registerAchievement so the achievement also lands
        // in AchievementList.achievements.
        return this.registerAchievement();
    }
}
