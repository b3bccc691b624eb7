/*
 * Shows ticks in the largest unit above one half, e.g. 36000 ticks is 1800 s, 30 m, 0.5 h, so it
 * prints 30.00 m; seconds print unrounded.
 */
package net.minecraft.stats;

class TimeStatFormatter implements NumberFormatter {
    // The value counts ticks, 20 to a second
    @Override
    public String format(int value) {
        double d0 = (double)value / 20.0;
        double d1 = d0 / 60.0;
        double d2 = d1 / 60.0;
        double d3 = d2 / 24.0;
        double d4 = d3 / 365.0;
        return d4 > 0.5 ? Stat.DECIMAL_FORMAT.format(d4) + " y" : (d3 > 0.5 ? Stat.DECIMAL_FORMAT.format(d3) + " d" : (d2 > 0.5 ? Stat.DECIMAL_FORMAT.format(d2) + " h" : (d1 > 0.5 ? Stat.DECIMAL_FORMAT.format(d1) + " m" : d0 + " s")));
    }
}
