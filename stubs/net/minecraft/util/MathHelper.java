/* Stand-in for the game's MathHelper: maths helpers. */
package net.minecraft.util;

public class MathHelper {
    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static int floorDouble(double value) {
        return floor(value);
    }

    public static int floorFloat(float value) {
        return floor(value);
    }

    public static int ceiling(float value) {
        return (int) Math.ceil(value);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
