// Stand-in for Mojang's RenderSystem; nothing is drawn.
package com.mojang.blaze3d.systems;

/**
 * These bodies are empty here, whereas Minecraft's change the blend and shader colour state.
 */
public final class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }
}
