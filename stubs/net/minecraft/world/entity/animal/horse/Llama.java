// Stand-in for Minecraft's Llama.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Llama extends Entity {
    private final Variant variant;

    public Llama(Level level, Variant variant) {
        super(level);
        this.variant = variant;
    }

    public Variant getVariant() {
        return variant;
    }

    public enum Variant {
        CREAMY,
        WHITE,
        BROWN,
        GRAY;

        public int getId() {
            return ordinal();
        }
    }
}
