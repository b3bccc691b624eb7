/*
 * Rewrites an already translated text; Achievement applies it to its description.
 */
package net.minecraft.stats;

public interface StringTranslator {
    String translate(String text);
}
