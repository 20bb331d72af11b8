// Stand-in for Eyelib's RenderData.
package io.github.tt432.eyelib.capability;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;

public class RenderData {
    private static final AttachmentType<RenderData> TYPE = AttachmentType.builder(RenderData::new).build();

    private boolean useBuiltInRenderSystem = true;

    public static RenderData getComponent(Entity entity) {
        return entity.getData(() -> TYPE);
    }

    public boolean isUseBuiltInRenderSystem() {
        return useBuiltInRenderSystem;
    }

    public void setUseBuiltInRenderSystem(boolean useBuiltInRenderSystem) {
        this.useBuiltInRenderSystem = useBuiltInRenderSystem;
    }
}
