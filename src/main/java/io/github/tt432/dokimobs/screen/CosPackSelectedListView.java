/*
 * Draws a scrollable grid of entity buttons, four per row, from the entries list; the constructor
 * points entries at the same list as selected. drawPanel draws only the rows visible at the
 * current scroll offset, sets each button's highlight alpha, and records the button under the
 * mouse. mouseClicked then removes that recorded button from the selected list. getHoverButton
 * hands the same field to the screen for tooltips, so its value always reflects the last frame
 * drawn.
 */
package io.github.tt432.dokimobs.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.Tesselator;

import io.github.tt432.eyelib.client.ClientTickHandler;
import io.github.tt432.eyelib.client.gui.manager.EyelibManagerScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.gui.widget.ScrollPanel;

public class CosPackSelectedListView extends ScrollPanel {
    /**
     * This is the caller's own list object, so removing from it here changes the caller's list
     * too.
     */
    protected final List<CosPackEntitiesListPanel.EntityButton> selected;
    // Drawn in order; those in selected stay lit.
    protected List<CosPackEntitiesListPanel.EntityButton> entries;
    private final Font font;

    private CosPackEntitiesListPanel.EntityButton hoverButton;

    public CosPackSelectedListView(Minecraft client, Font font, int width, int height, int top, int left, List<CosPackEntitiesListPanel.EntityButton> selected) {
        super(client, width, height, top, left);
        this.selected = entries = selected;
        this.font = font;
    }

    /**
     * Number of columns.
     */
    private int buttonPerLine() {
        return 4;
    }

    private int lineAmount() {
        // Ceiling division: 9 entries over 4 columns gives (9 + 3) / 4 = 3 rows, and 0 entries
        // gives 0 rows.
        return (entries.size() + buttonPerLine() - 1) / buttonPerLine();
    }

    private int slotSize() {
        // Slots are square; their width is the panel width minus a border on each side, split four
        // ways. For example, width 120 with a border of 4 gives 28.
        return (width - border * 2) / buttonPerLine();
    }

    @Override
    protected int getContentHeight() {
        // Rows are as tall as slots are wide, so the content height is the row count times the
        // slot size.
        return lineAmount() * slotSize();
    }

    @Override
    protected void drawPanel(GuiGraphics guiGraphics, int entryRight, int relativeY, Tesselator tess, int mouseX, int mouseY) {
        int slotSize = slotSize();
        // The number of rows that fit, plus two, so that partly shown rows at the top and bottom
        // are still drawn.
        int renderLine = ((height - border * 2) / slotSize) + 2;
        // The icon inset is 1/30 of the slot size: for a 27-pixel slot that is 0.9, leaving 25.2,
        // which rounds to 25.
        float iconBorder = slotSize / 30f;
        float iconSize = slotSize - iconBorder * 2;

        // First row that is at least partly visible: scrollDistance 70 with slot 28 gives row 2.
        // The remainder, 70 % 28 = 14, shifts every drawn row up by 14 pixels.
        int line = (int) (scrollDistance / slotSize);

        hoverButton = null;

        if (lineAmount() >= line) {
            for (int i = 0; i < renderLine; i++) {
                for (int col = 0; col < buttonPerLine(); col++) {
                    int index;

                    // Index in row-major order; cells past the end of the list, such as the tail
                    // of the last row, are skipped.
                    if ((index = ((line + i) * buttonPerLine()) + col) < entries.size()) {
                        int x = Math.round(left + border + col * slotSize + iconBorder);
                        int y = Math.round(top + border - (scrollDistance % slotSize) + i * slotSize + iconBorder);
                        int size = Math.round(iconSize);
                        CosPackEntitiesListPanel.EntityButton entityButton = entries.get(index);

                        float alpha;

                        // This hover test uses the whole slot and only drives the fade; the test
                        // below, which sets hoverButton, is narrower.
                        boolean hover = EyelibManagerScreen.hover(x, y, slotSize, slotSize, mouseX, mouseY);

                        // Alpha is either taken from the button's animator, timed by client tick
                        // and partial tick and driven by hover, or set to fully lit for selected
                        // buttons.
                        if (!selected.contains(entityButton)) {
                            alpha = entityButton.animator.getTime(
                                    ClientTickHandler.getTick(),
                                    Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(false),
                                    hover
                            );
                        } else {
                            alpha = 1;
                        }

                        renderEntityButton(guiGraphics, x, y, size, alpha, entityButton);

                        // The second test keeps hover inside the panel bounds, so the extra rows
                        // drawn past its visible edge cannot be picked.
                        if (EyelibManagerScreen.hover(x, y, iconSize, iconSize, mouseX, mouseY) && EyelibManagerScreen.hover(left, top, width, height, mouseX, mouseY)) {
                            hoverButton = entityButton;
                        }
                    }
                }
            }
        }
    }

    public static void renderEntityButton(GuiGraphics guiGraphics, int x, int y, int size, float alpha, CosPackEntitiesListPanel.EntityButton entityButton) {
        // Draws three layers: the plain background, then the selected background blended at the
        // given alpha, then the icon inset by 4 pixels on each side.
        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("eyelib", "gui_bg_nine"), x, y, size, size);

        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1, 1, 1, alpha);

        guiGraphics.blitSprite(ResourceLocation.fromNamespaceAndPath("eyelib", "gui_bg_nine_selected"), x, y, size, size);

        RenderSystem.disableBlend();
        // The shader colour is reset so the icon and any later draws are not tinted by the alpha.
        RenderSystem.setShaderColor(1, 1, 1, 1);

        guiGraphics.blitSprite(entityButton.icon, x + 4, y + 4, size - 8, size - 8);
    }

    @Override
    public boolean mouseClicked(double pMouseX, double pMouseY, int pButton) {
        // The superclass handles scrollbar clicks first, so a click on the scrollbar does not also
        // remove a button.
        if (super.mouseClicked(pMouseX, pMouseY, pButton)) {
            return true;
        }

        // Uses the hover recorded by the last drawn frame instead of hit-testing the click
        // position again.
        if (hoverButton != null) {
            onClick(hoverButton);
            return true;
        }

        return false;
    }

    protected void onClick(CosPackEntitiesListPanel.EntityButton entityButton) {
        selected.remove(entityButton);
    }

    @Override
    public NarratableEntry.NarrationPriority narrationPriority() {
        // NONE keeps this panel out of screen-reader narration, which matches the empty
        // updateNarration below.
        return NarratableEntry.NarrationPriority.NONE;
    }

    @Override
    public void updateNarration(NarrationElementOutput narrationElementOutput) {
    }

    public CosPackEntitiesListPanel.EntityButton getHoverButton() {
        return hoverButton;
    }
}
