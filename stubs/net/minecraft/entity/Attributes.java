/* Stand-in for the game's Attributes: entity attributes with default values. */
package net.minecraft.entity;

public class Attributes {
    public static final Attributes movementSpeed = new Attributes(0.1D);
    public final double defaultValue;

    private Attributes(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
