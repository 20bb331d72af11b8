// Stand-in for Minecraft's Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Villager extends Entity implements VillagerDataHolder {
    private VillagerData villagerData;

    public Villager(Level level, VillagerData villagerData) {
        super(level);
        this.villagerData = villagerData;
    }

    public VillagerData getVillagerData() {
        return villagerData;
    }

    public void setVillagerData(VillagerData villagerData) {
        this.villagerData = villagerData;
    }
}
