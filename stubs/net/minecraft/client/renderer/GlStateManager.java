/* Stand-in for the game's GlStateManager: GL state calls; nothing is rendered. */
package net.minecraft.client.renderer;

/**
 * Every method here has an empty body, so no OpenGL state changes, unlike the game's class.
 */
public class GlStateManager {
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void translate(float x, float y, float z) {
    }

    public static void scale(float x, float y, float z) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void disableAlpha() {
    }

    public static void color(float red, float green, float blue, float alpha) {
    }

    public static void tryBlendFuncSeparate(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }
}
