// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static Minecraft instance;

    public final File gameDirectory;
    public final Font font = new Font();
    public final Font fontFilterFishy = font;
    public Screen screen;

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public DeltaTracker getTimer() {
        return runsNormally -> 0;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Fixed 427 by 240 here; Minecraft passes the scaled window size.
        screen.init(this, 427, 240);
    }
}
