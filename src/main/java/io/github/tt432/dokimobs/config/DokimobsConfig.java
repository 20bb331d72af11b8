/*
 * Builds the common config. Its only setting is spawn_chance, a fraction from 0 to 1 that defaults
 * to 0.2. The static block creates the instance and its spec together.
 */
package io.github.tt432.dokimobs.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class DokimobsConfig {
    public static final DokimobsConfig CONFIG;
    public static final ModConfigSpec CONFIG_SPEC;

    static {
        Pair<DokimobsConfig, ModConfigSpec> configSpecPair = new ModConfigSpec.Builder().configure(DokimobsConfig::new);
        CONFIG = configSpecPair.getLeft();
        CONFIG_SPEC = configSpecPair.getRight();
    }

    public final ModConfigSpec.DoubleValue spawnChance;

    private DokimobsConfig(ModConfigSpec.Builder builder) {
        spawnChance = builder.defineInRange("spawn_chance", .2, 0, 1);
    }
}
