/*
 * Turns a stat's integer value into the text shown for it.
 */
package net.minecraft.stats;

public interface NumberFormatter {
    String format(int value);
}
