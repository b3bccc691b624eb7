/* Stand-in for the game's Option: a float option between min and max, moving in steps. */
package net.minecraft.client.settings;

import net.minecraft.util.MathHelper;

public class Option {
    public final String name;
    public final float min;
    public final float max;
    private final float step;

    public Option(String name, float min, float max, float step) {
        this.name = name;
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public float normalizeValue(float value) {
        return MathHelper.clamp((this.snap(value) - this.min) / (this.max - this.min), 0.0F, 1.0F);
    }

    public float denormalizeValue(float value) {
        return this.snap(this.min + (this.max - this.min) * MathHelper.clamp(value, 0.0F, 1.0F));
    }

    private float snap(float value) {
        if (this.step > 0.0F) {
            value = this.step * Math.round(value / this.step);
        }
        return MathHelper.clamp(value, this.min, this.max);
    }
}
