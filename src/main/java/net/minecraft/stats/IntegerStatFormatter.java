package net.minecraft.stats;

class IntegerStatFormatter implements NumberFormatter {
    @Override
    public String format(int value) {
        return Stat.integerFormat.format(value);
    }
}
