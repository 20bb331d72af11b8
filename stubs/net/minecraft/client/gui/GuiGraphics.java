// Stand-in for Minecraft's GuiGraphics; nothing is drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
    }
}
