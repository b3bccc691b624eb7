/*
 * Shows ticks in the largest unit above one half, e.g. 36000 ticks is 1800 s, 30 m, 0.5 h, so it
 * prints 30.00 m; seconds print unrounded.
 */
package net.minecraft.stats;

class TimeStatFormatter implements NumberFormatter {
    // The value counts ticks, 20 to a second
    @Override
    public String format(int value) {
        double seconds = value / 20.0;
        double minutes = seconds / 60.0;
        double hours = minutes / 60.0;
        double days = hours / 24.0;
        double years = days / 365.0;
        return years > 0.5 ? Stat.DECIMAL_FORMAT.format(years) + " y" : (days > 0.5 ? Stat.DECIMAL_FORMAT.format(days) + " d" : (hours > 0.5 ? Stat.DECIMAL_FORMAT.format(hours) + " h" : (minutes > 0.5 ? Stat.DECIMAL_FORMAT.format(minutes) + " m" : seconds + " s")));
    }
}
