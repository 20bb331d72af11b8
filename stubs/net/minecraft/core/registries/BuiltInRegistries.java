// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerType;

public final class BuiltInRegistries {
    /**
     * Start empty, unlike Minecraft's prefilled registries.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    public static final Registry<VillagerType> VILLAGER_TYPE = new Registry<>();
}
