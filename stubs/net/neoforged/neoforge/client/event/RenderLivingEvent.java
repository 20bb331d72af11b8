// Stand-in for NeoForge's RenderLivingEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.event.entity.EntityEvent;

public final class RenderLivingEvent {
    public static class Pre extends EntityEvent {
        public Pre(Entity entity) {
            super(entity);
        }
    }
}
