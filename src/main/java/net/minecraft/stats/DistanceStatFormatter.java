/*
 * Shows centimetres as km or m once above half that unit, else raw, e.g. 60000 is 0.6 km, printed
 * 0.60 km.
 */
package net.minecraft.stats;

class DistanceStatFormatter implements NumberFormatter {
    // The value counts centimetres
    @Override
    public String format(int value) {
        double d0 = (double)value / 100.0;
        double d1 = d0 / 1000.0;
        return d1 > 0.5 ? Stat.DECIMAL_FORMAT.format(d1) + " km" : (d0 > 0.5 ? Stat.DECIMAL_FORMAT.format(d0) + " m" : value + " cm");
    }
}
