// Stand-in for Minecraft's Button; nothing is drawn.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public record Button(Consumer<Button> action) implements GuiEventListener, Renderable {
    public void onPress() {
        action.accept(this);
    }

    public record Builder(Component message, Consumer<Button> onPress) {
        /**
         * Ignored here; Minecraft's builder sets the button's bounds.
         */
        public Builder pos(int x, int y) {
            return this;
        }

        public Builder size(int width, int height) {
            return this;
        }

        public Button build() {
            return new Button(onPress);
        }
    }
}
