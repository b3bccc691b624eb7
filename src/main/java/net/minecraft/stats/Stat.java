/*
 * Describes one tracked statistic: an id, a display name and a formatter that renders its integer
 * value. Constructing a stat at once creates its scoreboard criteria and puts it into
 * ScoreCriteria.criteriaByName. register() is a separate, later step that adds the stat to
 * StatList and rejects a repeated id. Equality and hashing use only the id, so stats can key maps
 * such as the one in StatsManager, and the static formatters share the number formats kept here.
 */
package net.minecraft.stats;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import net.minecraft.event.HoverAction;
import net.minecraft.event.HoverEvent;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class Stat {
    public final String statId;
    private final ChatComponent nameComponent;
    public boolean awardLocallyOnly;
    private final NumberFormatter formatter;
    private final ScoreCriteria criteria;
    private Class valueClass;
    /**
     * Locale.US keeps the grouping separator the same on every machine, e.g. 1234567 becomes
     * 1,234,567.
     */
    static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
    public static NumberFormatter DEFAULT_FORMATTER = new IntegerStatFormatter();
    /**
     * Shared by the time, distance and percent formatters; always two decimals, e.g. 1.5 gives
     * 1.50.
     */
    static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("########0.00");
    public static NumberFormatter TIME_FORMATTER = new TimeStatFormatter();
    public static NumberFormatter DISTANCE_FORMATTER = new DistanceStatFormatter();
    public static NumberFormatter PERCENT_FORMATTER = new DecimalStatFormatter();

    public Stat(String statId, ChatComponent nameComponent, NumberFormatter formatter) {
        this.statId = statId;
        this.nameComponent = nameComponent;
        this.formatter = formatter;
        // The criteria is made and registered on construction, before register() ever checks the
        // id for duplicates.
        this.criteria = new StatCriteriaView(this);
        ScoreCriteria.criteriaByName.put(this.criteria.getName(), this.criteria);
    }

    public Stat(String statId, ChatComponent nameComponent) {
        this(statId, nameComponent, DEFAULT_FORMATTER);
    }

    public Stat setAwardLocallyOnly() {
        this.awardLocallyOnly = true;
        return this;
    }

    public Stat register() {
        // A repeated id throws, naming both stats' display components, rather than overwriting the
        // earlier stat.
        if (StatList.statsById.containsKey(this.statId)) {
            throw new RuntimeException("Duplicate stat id: \"" + ((Stat) StatList.statsById.get(this.statId)).nameComponent + "\" and \"" + this.nameComponent + "\" at id " + this.statId);
        } else {
            StatList.allStats.add(this);
            StatList.statsById.put(this.statId, this);
            return this;
        }
    }

    public boolean isAchievement() {
        return false;
    }

    public String formatValue(int value) {
        return this.formatter.format(value);
    }

    public ChatComponent createChatComponent() {
        ChatComponent component = this.nameComponent.createCopy();
        component.getChatStyle().setColor(EnumChatFormatting.GRAY);
        // The hover event carries the stat id as plain text under the SHOW_ACHIEVEMENT action.
        component.getChatStyle().setChatHoverEvent(new HoverEvent(HoverAction.SHOW_ACHIEVEMENT, new ChatComponentText(this.statId)));
        return component;
    }

    public ChatComponent getDecoratedName() {
        ChatComponent component = this.createChatComponent();
        ChatComponent decorated = (new ChatComponentText("[")).append(component).append("]");
        // The wrapper takes the inner component's style so the brackets share its colour and hover
        // event.
        decorated.setChatStyle(component.getChatStyle());
        return decorated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            Stat stat = (Stat) other;
            return this.statId.equals(stat.statId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.statId.hashCode();
    }

    @Override
    public String toString() {
        return "Stat{id=" + this.statId + ", nameId=" + this.nameComponent + ", awardLocallyOnly=" + this.awardLocallyOnly + ", formatter=" + this.formatter + ", objectiveCriteria=" + this.criteria + '}';
    }

    public ScoreCriteria getCriteria() {
        return this.criteria;
    }

    public Class getValueClass() {
        return this.valueClass;
    }

    public Stat setValueClass(Class valueClass) {
        this.valueClass = valueClass;
        return this;
    }
}
