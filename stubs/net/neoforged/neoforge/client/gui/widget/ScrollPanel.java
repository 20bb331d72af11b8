// Stand-in for NeoForge's ScrollPanel; nothing is drawn.
package net.neoforged.neoforge.client.gui.widget;

import com.mojang.blaze3d.vertex.Tesselator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public abstract class ScrollPanel implements GuiEventListener, Renderable, NarratableEntry {
    protected final int width;
    protected final int height;
    protected final int top;
    protected final int left;
    protected int border = 4;
    protected float scrollDistance;

    public ScrollPanel(Minecraft client, int width, int height, int top, int left) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.left = left;
    }

    protected abstract int getContentHeight();

    protected abstract void drawPanel(GuiGraphics guiGraphics, int entryRight, int relativeY, Tesselator tess, int mouseX, int mouseY);

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Passes null for the Tesselator and draws no background, scrollbar or clipping, unlike
        // NeoForge's ScrollPanel, which passes a real Tesselator.
        drawPanel(guiGraphics, left + width, top + border - (int) scrollDistance, null, mouseX, mouseY);
    }
}
