/*
 * Assigns Eyelib behavior variants to vanilla mobs on the server, and switches off a render flag
 * on the client. When a zombie, llama, fox or chicken joins a server level, a variant is picked at
 * random or read from the mob's own state. Llamas also get a mark variant. The result is stored in
 * the entity's behavior data attachment. Villager-data holders instead get theirs rebuilt every
 * server tick from their profession and villager type. Before each living entity render, the
 * client handler checks the entity's DOKI attachment.
 */
package io.github.tt432.dokimobs;

import io.github.tt432.dokimobs.data.DokiData;
import io.github.tt432.dokimobs.data.EntityDokiData;
import io.github.tt432.eyelib.capability.EntityBehaviorData;
import io.github.tt432.eyelib.capability.EyelibAttachableData;
import io.github.tt432.eyelib.capability.RenderData;
import io.github.tt432.eyelib.common.behavior.component.MarkVariant;
import io.github.tt432.eyelib.common.behavior.component.Variant;
import io.github.tt432.eyelib.common.behavior.component.group.ComponentGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLivingEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class TempVariantSetting {
    @EventBusSubscriber()
    public static final class CommonEvents {
        /**
         * Adds a group only when the entity has none, so existing component groups are left as
         * they are. It then runs setup() and writes the data back to the attachment.
         */
        static void variant(Entity entity, Variant variant) {
            EntityBehaviorData entityBehaviorData = entity.getData(EyelibAttachableData.ENTITY_BEHAVIOR_DATA);

            List<ComponentGroup> componentGroups = entityBehaviorData.getComponentGroups();

            if (componentGroups.isEmpty()) {
                componentGroups.add(new ComponentGroup(Map.of("a", Map.of("variant", variant))));
            }

            entityBehaviorData.setup();
            entity.setData(EyelibAttachableData.ENTITY_BEHAVIOR_DATA, entityBehaviorData);
        }

        /**
         * Unlike the two-argument overload, this discards any existing component groups and
         * replaces them with one group holding both values. It keeps the current behavior and
         * stores a new EntityBehaviorData without calling setup().
         */
        static void variant(Entity entity, Variant variant, MarkVariant markVariant) {
            EntityBehaviorData entityBehaviorData = entity.getData(EyelibAttachableData.ENTITY_BEHAVIOR_DATA);
            List<ComponentGroup> componentGroups = new ArrayList<>();
            componentGroups.add(new ComponentGroup(Map.of("variants", Map.of("variant", variant, "mark_variant", markVariant))));
            entity.setData(EyelibAttachableData.ENTITY_BEHAVIOR_DATA, new EntityBehaviorData(entityBehaviorData.getBehavior(), componentGroups));
        }

        @SubscribeEvent
        public static void onEvent(EntityTickEvent.Pre event) {
            // Runs on every server tick for each VillagerDataHolder, so changes to profession or
            // type show up on the next tick. Because of this, villagers are skipped in the join
            // handler.
            if (!event.getEntity().level().isClientSide && event.getEntity() instanceof VillagerDataHolder variantHolder) {
                VillagerProfession profession = variantHolder.getVillagerData().getProfession();

                // Unknown profession names fall back to 0, the same as none.
                int variant = switch (profession.name()) {
                    case "none" -> 0;
                    case "farmer" -> 1;
                    case "fisherman" -> 2;
                    case "shepherd" -> 3;
                    case "fletcher" -> 4;
                    case "librarian" -> 5;
                    case "cartographer" -> 6;
                    case "cleric" -> 7;
                    case "armorer" -> 8;
                    case "weaponsmith" -> 9;
                    case "toolsmith" -> 10;
                    case "butcher" -> 11;
                    case "leatherworker" -> 12;
                    case "mason" -> 13;
                    case "nitwit" -> 14;
                    default -> 0;
                };

                VillagerType type = variantHolder.getVillagerData().getType();
                // The type is matched by its registry key path. Any path outside the seven listed
                // falls back to 0, the same as plains.
                int markVariant = switch (BuiltInRegistries.VILLAGER_TYPE.getKey(type).getPath()) {
                    case "plains" -> 0;
                    case "desert" -> 1;
                    case "jungle" -> 2;
                    case "savanna" -> 3;
                    case "snow" -> 4;
                    case "swamp" -> 5;
                    case "taiga" -> 6;
                    default -> 0;
                };

                variant(event.getEntity(), new Variant(variant), new MarkVariant(markVariant));
            }
        }

        @SubscribeEvent
        public static void onEvent(EntityJoinLevelEvent event) {
            if (!event.getLevel().isClientSide) {
                switch (event.getEntity()) {
                    // Zombies and chickens get a uniform pick of 0, 1 or 2.
                    case Zombie zombie -> variant(zombie, new Variant(zombie.getRandom().nextInt(3)));
                    // The llama's own variant id is used directly. The mark is 1 for trader llamas
                    // and 0 for any other llama.
                    case Llama llama -> variant(llama, new Variant(llama.getVariant().getId()), new MarkVariant(llama instanceof TraderLlama ? 1 : 0));
                    case Fox fox -> {
                        if (fox.getVariant() != Fox.Type.SNOW) {
                            // The weights total 12, so index 0 has odds of 5/12 and each other
                            // index 1/12. For example, a roll of 6 fails the running totals 5 and
                            // 6, then passes 7, giving index 2.
                            var idx = weightedRandom(fox.getRandom(), 5, 1, 1, 1, 1, 1, 1, 1);

                            // Indices map to variant numbers that are not in order: 1 becomes 6
                            // and 6 becomes 8. With eight positive weights the index is always 0
                            // to 7, so the -1 default is not hit.
                            int variant = switch (idx) {
                                case 0 -> 0;
                                case 1 -> 6;
                                case 2 -> 2;
                                case 3 -> 3;
                                case 4 -> 4;
                                case 5 -> 5;
                                case 6 -> 8;
                                case 7 -> 7;
                                default -> -1;
                            };

                            variant(fox, new Variant(variant));
                        } else {
                            // Snow foxes draw from four indices with a total weight of 8. Variant
                            // 1 comes up with odds of 5/8, and variants 9, 10 and 11 each with
                            // 1/8.
                            var idx = weightedRandom(fox.getRandom(), 5, 1, 1, 1);

                            int variant = switch (idx) {
                                case 0 -> 1;
                                case 1 -> 9;
                                case 2 -> 10;
                                case 3 -> 11;
                                default -> -1;
                            };

                            variant(fox, new Variant(variant));
                        }
                    }
                    case Chicken chicken -> variant(chicken, new Variant(chicken.getRandom().nextInt(3)));
                    case Villager villager -> {
                    }
                    default -> {
                    }
                }
            }
        }

        /**
         * Returns index i with odds weights[i]/total. It draws a value in [0, total) and returns
         * the first index whose running sum is above it. The total must be positive for nextInt.
         * When every weight is non-negative, the final running sum equals the total, so the
         * trailing -1 is never returned.
         */
        private static int weightedRandom(RandomSource random, int... weights) {
            int totalWeight = 0;
            for (int weight : weights) {
                totalWeight += weight;
            }

            int randomValue = random.nextInt(totalWeight);
            int cumulativeWeight = 0;

            for (int i = 0; i < weights.length; i++) {
                cumulativeWeight += weights[i];
                if (randomValue < cumulativeWeight) {
                    return i;
                }
            }

            return -1;
        }
    }

    @EventBusSubscriber(Dist.CLIENT)
    public static final class ClientEvents {
        /**
         * Highest priority makes this run before other listeners of this event. This handler only
         * ever clears the flag, for entities whose DOKI data reports false; it never sets it back
         * to true.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onEvent(RenderLivingEvent.Pre event) {
            if (!event.getEntity().getData(DokiData.DOKI).doki()) {
                RenderData.getComponent(event.getEntity()).setUseBuiltInRenderSystem(false);
            }
        }
    }
}
