// Stand-in for Minecraft's Chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Chicken extends Entity {
    public Chicken(Level level) {
        super(level);
    }
}
