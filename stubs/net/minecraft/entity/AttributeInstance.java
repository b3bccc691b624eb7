/* Stand-in for the game's AttributeInstance: an entity's value of one attribute. */
package net.minecraft.entity;

public class AttributeInstance {
    private double value;

    public AttributeInstance(double value) {
        this.value = value;
    }

    public double getAttributeValue() {
        return this.value;
    }

    public void setBaseValue(double value) {
        this.value = value;
    }
}
