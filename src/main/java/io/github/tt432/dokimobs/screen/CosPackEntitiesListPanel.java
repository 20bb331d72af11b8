/*
 * Backs the export screen's entity picker: one button per registered entity type, filtered by a
 * search text and, optionally, by having a client entity file, with clicked entries gathered into
 * the selected list.
 */
package io.github.tt432.dokimobs.screen;

import io.github.tt432.eyelib.Eyelib;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CosPackEntitiesListPanel extends CosPackSelectedListView {
    private final List<EntityButton> entityButtons = new ArrayList<>();

    /**
     * Only update reads it, so call update after changing it.
     */
    public boolean onlyEntity;
    private String search = "";

    public CosPackEntitiesListPanel(Minecraft client, Font font, int width, int height, int top, int left) {
        super(client, font, width, height, top, left, new ArrayList<>());

        // The icon lives under entity_icon/ in the entity's own namespace, so minecraft:zombie
        // gives minecraft:entity_icon/zombie.
        for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            entityButtons.add(new EntityButton(id.toString(), BuiltInRegistries.ENTITY_TYPE.get(id).getDescription(),
                    ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entity_icon/" + id.getPath())));
        }

        update();
    }

    /**
     * Lists the entities whose id holds the search text, with onlyEntity those with an entity file.
     */
    public void update() {
        // A case-sensitive substring test on the full id: "zombie" keeps minecraft:zombie and
        // minecraft:zombie_villager, and an empty search keeps every entry.
        entries = entityButtons.stream().filter(entityButton -> entityButton.key.contains(search)
                && (!onlyEntity || Eyelib.getClientEntityLoader().get(ResourceLocation.parse(entityButton.key)) != null)).toList();
    }

    public void onEdited(String input) {
        search = input;
        update();
    }

    /**
     * Adds the entry to the selected list once.
     */
    @Override
    protected void onClick(EntityButton entityButton) {
        // Compares instances, as EntityButton has no equals; each id has exactly one button, so a
        // repeated click is still caught.
        if (!selected.contains(entityButton)) {
            selected.add(entityButton);
        }
    }

    public List<EntityButton> getSelected() {
        return selected;
    }

    public static class EntityButton {
        public final String key;
        public final Component name;
        public final ResourceLocation icon;
        public final HoverAnimator animator = new HoverAnimator();

        EntityButton(String key, Component name, ResourceLocation icon) {
            this.key = key;
            this.name = name;
            this.icon = icon;
        }
    }

    /**
     * Fades the hover highlight in and out over four ticks.
     */
    public static class HoverAnimator {
        private float alpha;
        private float lastTime;

        /**
         * Alpha moves a quarter per elapsed tick, for example 0.625 from tick 10 to 12.5; the
         * first call counts from 0, so alpha starts at 0 or 1.
         */
        public float getTime(int tick, float partialTick, boolean hover) {
            float step = (tick + partialTick - lastTime) / 4;
            lastTime = tick + partialTick;
            alpha = Math.clamp(alpha + (hover ? step : -step), 0, 1);
            return alpha;
        }
    }
}
