// Stand-in for Minecraft's EditBox; nothing is drawn.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class EditBox implements GuiEventListener, Renderable {
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
    }

    public void setMaxLength(int maxLength) {
    }

    public void setBordered(boolean bordered) {
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void setValue(String value) {
        // Only forwards to the responder; Minecraft also stores and length-limits the text.
        responder.accept(value);
    }
}
