// Stand-in for Minecraft's KeyMapping; only registered ones take presses.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();

    private final int key;
    private int clickCount;

    /**
     * Unlike Minecraft, construction here leaves ALL unchanged.
     */
    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    public static void click(int key) {
        ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++);
    }

    public boolean consumeClick() {
        return clickCount > 0 && clickCount-- > 0;
    }
}
