/*
 * Client screen for picking entities and exporting them as a cospack file. A render-frame listener
 * opens it when the export key is clicked. init lays out a search box wired to the entity list
 * panel, the panel itself, a grid view built on the panel's selected list, and two buttons. One
 * button turns on the panel's entity-file filter. The other looks up each selected key in Eyelib's
 * client entity loader and hands the built file to CosPackFileManager. render adds a tooltip for
 * whichever list reports a hovered button.
 */
package io.github.tt432.dokimobs.screen;

import io.github.tt432.dokimobs.CosPackFileManager;
import io.github.tt432.dokimobs.CosPackFileV1;
import io.github.tt432.dokimobs.DMKeys;
import io.github.tt432.eyelib.Eyelib;
import io.github.tt432.eyelib.client.entity.BrClientEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderFrameEvent;

public class CosPackExportScreen extends Screen {
    CosPackEntitiesListPanel panel;
    CosPackSelectedListView view;

    /**
     * Outer margin, 10% of the screen height, recomputed on every init so that resizing the window
     * updates it.
     */
    int border;

    protected CosPackExportScreen() {
        super(Component.literal("CosPack Export Screen"));
    }

    @EventBusSubscriber(Dist.CLIENT)
    public static final class Events {
        @SubscribeEvent
        public static void onEvent(RenderFrameEvent.Post event) {
            // consumeClick takes one queued press per frame, so a single press opens one screen.
            if (DMKeys.openExportScreen.consumeClick()) {
                Minecraft.getInstance().setScreen(new CosPackExportScreen());
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        border = Math.round(this.height * 0.1F);
        // The input height is derived from the font's line height: with the usual 9-pixel font, 9
        // / 0.614 ≈ 14.66, which rounds to 15.
        int inputHeight = Math.round(Minecraft.getInstance().font.lineHeight / 0.614F);
        int leftAreaWidth = 120;

        EditBox input = new EditBox(this.minecraft.fontFilterFishy, border, border, leftAreaWidth, inputHeight, Component.empty());
        input.setMaxLength(256);
        input.setBordered(true);
        input.setResponder(this::onEdited);
        input.setCanLoseFocus(true);
        addRenderableWidget(input);

        int padding = Math.round(inputHeight * 0.1F);
        // The panel starts below the input box plus padding, so its height is 80% of the screen
        // minus that same offset, and its bottom lines up with the view's bottom.
        addRenderableWidget(panel = new CosPackEntitiesListPanel(Minecraft.getInstance(), font, leftAreaWidth, Math.round(this.height * 0.8F) - (inputHeight + padding), border + (inputHeight + padding), border));
        // The view gets the list returned by panel.getSelected(), and removes entries from that
        // list when they are clicked.
        addRenderableWidget(view = new CosPackSelectedListView(Minecraft.getInstance(), font, leftAreaWidth, Math.round(this.height * 0.8F), border, border + leftAreaWidth + border, panel.getSelected()));

        // Both buttons fill the column to the right of the two lists, ending one border from the
        // right edge. For example, at 480×270 the border is 27, so x = 81 + 240 = 321 and the
        // width is 480 − (240 + 108) = 132.
        addRenderableWidget(new Button.Builder(Component.literal("只显示有 entity 文件的生物"), button -> {
            panel.onlyEntity = true;
            panel.update();
        }).pos(border * 3 + leftAreaWidth * 2, this.height - inputHeight - border - inputHeight / 2 - inputHeight).size(this.width - (leftAreaWidth * 2 + border * 4), inputHeight).build());

        addRenderableWidget(new Button.Builder(Component.literal("导出为 cospack"), button -> {
            // Each entry key is parsed with ResourceLocation.parse, which throws on a malformed
            // key, and that would stop the export.
            CosPackFileV1 file = CosPackFileV1.from(panel.getSelected().stream()
                    .map(entry -> Eyelib.getClientEntityLoader().get(ResourceLocation.parse(entry.key)))
                    .toArray(BrClientEntity[]::new));
            CosPackFileManager.export(file);
        }).pos(border * 3 + leftAreaWidth * 2, this.height - inputHeight - border).size(this.width - (leftAreaWidth * 2 + border * 4), inputHeight).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // Tooltips are drawn after super.render so that they sit on top of the widgets.
        if (panel.getHoverButton() != null) {
            guiGraphics.renderTooltip(font, panel.getHoverButton().name, mouseX, mouseY);
        }

        if (view.getHoverButton() != null) {
            guiGraphics.renderTooltip(font, view.getHoverButton().name, mouseX, mouseY);
        }
    }

    void onEdited(String input) {
        panel.onEdited(input);
    }

    /**
     * Returning false keeps the game running while this screen is open.
     */
    public boolean isPauseScreen() {
        return false;
    }
}
