/*
 * Shows centimetres as km or m once above half that unit, else raw, e.g. 60000 is 0.6 km, printed
 * 0.60 km.
 */
package net.minecraft.stats;

class DistanceStatFormatter implements NumberFormatter {
    // The value counts centimetres
    @Override
    public String format(int value) {
        double metres = value / 100.0;
        double kilometres = metres / 1000.0;
        return kilometres > 0.5 ? Stat.DECIMAL_FORMAT.format(kilometres) + " km" : (metres > 0.5 ? Stat.DECIMAL_FORMAT.format(metres) + " m" : value + " cm");
    }
}
