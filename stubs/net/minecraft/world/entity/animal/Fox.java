// Stand-in for Minecraft's Fox.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Fox extends Entity {
    private final Type variant;

    public Fox(Level level, Type variant) {
        super(level);
        this.variant = variant;
    }

    public Type getVariant() {
        return variant;
    }

    public enum Type {
        RED,
        SNOW
    }
}
