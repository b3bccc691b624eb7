/*
 * Shows the value in tenths, e.g. 25 prints as 2.50.
 */
package net.minecraft.stats;

class DecimalStatFormatter implements NumberFormatter {
    @Override
    public String format(int value) {
        return Stat.DECIMAL_FORMAT.format(value * 0.1);
    }
}
