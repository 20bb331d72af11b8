// Stand-in for Eyelib's entry point.
package io.github.tt432.eyelib;

import io.github.tt432.eyelib.client.entity.BrClientEntity;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public final class Eyelib {
    private static final Map<ResourceLocation, BrClientEntity> CLIENT_ENTITIES = new HashMap<>();

    public static Map<ResourceLocation, BrClientEntity> getClientEntityLoader() {
        return CLIENT_ENTITIES;
    }
}
