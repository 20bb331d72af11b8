package io.github.tt432.dokimobs;

import static host.StandInHost.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.tt432.dokimobs.config.DokimobsConfig;
import io.github.tt432.dokimobs.data.*;
import io.github.tt432.eyelib.capability.RenderData;
import io.github.tt432.eyelib.network.UniDataUpdatePacket;
import io.netty.buffer.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RenderFrameEvent;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

import org.junit.jupiter.api.*;

class DokimobsTest {
    static final Level SERVER = new Level(false);

    @BeforeAll
    static void loadMod() throws Exception {
        // A fresh temporary game directory keeps exported files from earlier runs out of the
        // cospacks folder.
        load(Files.createTempDirectory("game"));
    }

    /**
     * The chance stays set after return; each mob gets join, tick and render events before the
     * view reads it.
     */
    static <T> List<T> each(List<Entity> mobs, double chance, Function<Entity, T> view) {
        DokimobsConfig.CONFIG.spawnChance.set(chance);
        return mobs.stream().map(mob -> view.apply(play(mob))).toList();
    }

    static EntityDokiData doki(Entity mob) {
        return mob.getData(DokiData.DOKI);
    }

    @Test
    void loadRegistersConfigAttachmentCodecAndKey() {
        assertSame(DokimobsConfig.CONFIG_SPEC, container.configs().get(ModConfig.Type.COMMON));
        assertSame(EntityDokiData.STREAM_CODEC, UniDataUpdatePacket.CODECS.get(DokiData.DOKI.getId()));
        assertEquals("eyelib:doki_data", DokiData.DOKI.getId().toString());
        assertTrue(KeyMapping.ALL.contains(DMKeys.openExportScreen));
    }

    @Test
    void serverJoinRollsOnce() {
        // Set.copyOf means every mob must agree: chance 0 gives initialised but not doki, 1 gives
        // doki, and a Level built with true leaves the data at false, false.
        assertEquals(Set.of(new EntityDokiData(true, false)), Set.copyOf(each(mobs(SERVER), 0, DokimobsTest::doki)));
        assertEquals(Set.of(new EntityDokiData(true, true)), Set.copyOf(each(mobs(SERVER), 1, DokimobsTest::doki)));
        assertEquals(Set.of(new EntityDokiData(false, false)), Set.copyOf(each(mobs(new Level(true)), 1, DokimobsTest::doki)));
    }

    @Test
    void onlySpawnEggsRollOnFinalizeSpawn() {
        // Only SPAWN_EGG should mark the data initialised.
        for (MobSpawnType type : MobSpawnType.values()) {
            Entity mob = new Entity(SERVER);
            NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob, type));
            assertEquals(type == MobSpawnType.SPAWN_EGG, doki(mob).init());
        }
    }

    @Test
    void dokiDataSavesSyncsAndLoadsWithoutRollingAgain() {
        Object saved = EntityDokiData.CODEC.encode(new EntityDokiData(true, false));
        assertEquals(Map.of("init", true, "doki", false), saved);
        Entity loaded = new Entity(SERVER);
        loaded.setData(DokiData.DOKI, EntityDokiData.CODEC.decode(saved));
        // Already initialised data is kept even at chance 1, so loading never rolls a second time.
        assertEquals(List.of(new EntityDokiData(true, false)), each(List.of(loaded), 1, DokimobsTest::doki));

        ByteBuf buffer = Unpooled.buffer();
        EntityDokiData.STREAM_CODEC.encode(buffer, new EntityDokiData(false, true));
        assertEquals(List.of(false, true), List.of(buffer.getBoolean(0), buffer.getBoolean(1)));
        assertEquals(new EntityDokiData(false, true), EntityDokiData.STREAM_CODEC.decode(buffer));
    }

    @Test
    void serverJoinSetsVariants() {
        // The zombie's variant may be 0, 1 or 2; a plain Entity has no component, so it reads -1,
        // -1.
        List<List<Integer>> variants = each(mobs(SERVER), 0, mob -> variants(mob));
        assertTrue(Set.of(0, 1, 2).contains(variants.get(0).get(0)));
        assertEquals(List.of(List.of(2, 0), List.of(0, 1), List.of(1, 1), List.of(14, 6), List.of(-1, -1)), variants.subList(4, 9));
    }

    @Test
    void villagerTicksFollowProfessionAndType() {
        Villager villager = villager(SERVER, "desert", "weaponsmith");
        assertEquals(List.of(List.of(9, 1), List.of(0, 0)), each(List.of(villager, villager(SERVER, "plains", "astronaut")), 0, mob -> variants(mob)));
        villager.setVillagerData(new VillagerData(villager.getVillagerData().getType(), new VillagerProfession("mason")));
        // Replaying the events after switching to mason moves the variant from 9 to 13, so
        // variants follow the current profession.
        assertEquals(List.of(List.of(13, 1)), each(List.of(villager), 0, mob -> variants(mob)));
    }

    @Test
    void onlyDokiMobsKeepEyelibRendering() {
        for (int chance = 0; chance <= 1; chance++) {
            // Built-in rendering should stay on exactly when the mob is doki: all on at chance 1,
            // all off at 0.
            assertEquals(Set.of(chance == 1), Set.copyOf(each(mobs(SERVER), chance, mob -> RenderData.getComponent(mob).isUseBuiltInRenderSystem())));
        }
    }

    @Test
    void configButtonBuildsConfigurationScreenForTheMod() {
        Screen screen = container.getExtensionPoint(IConfigScreenFactory.class).createScreen(container, null);
        assertSame(container, ((ConfigurationScreen) screen).mod);
    }

    @Test
    void keyOpensTheExportScreenOnTheNextFrame() {
        Minecraft.getInstance().screen = null;
        NeoForge.EVENT_BUS.post(new RenderFrameEvent.Post());
        assertNull(Minecraft.getInstance().screen);
        assertFalse(pressExportKey().isPauseScreen());
    }

    @Test
    void searchFilterPickAndRemove() {
        Screen screen = pressExportKey();
        ((EditBox) screen.children().get(0)).setValue("zombie");
        // After child 3 is pressed, the four clicks pick zombie and zombie_villager only: the
        // repeat adds nothing and zombie_horse, which has no client entity file, stays out.
        press(screen, 3);
        for (int x : new int[] {42, 42, 70, 98}) {
            click(screen, x, 59);
        }
        assertEquals(List.of("minecraft:zombie", "minecraft:zombie_villager"), picked(screen));
        // A click at (214, 42) takes zombie_villager back out of the picks.
        click(screen, 214, 42);
        assertEquals(List.of("minecraft:zombie"), picked(screen));
    }

    @Test
    void exportWritesThePickedDefinitionsThatExist() throws Exception {
        Screen screen = pressExportKey();
        click(screen, 42, 59);
        click(screen, 98, 59);
        // Child 4 exports; only zombie appears, as picks without a client entity file are left
        // out.
        press(screen, 4);
        // findFirst suffices because no other test exports into this run's temporary directory.
        Path file = Files.list(Minecraft.getInstance().gameDirectory.toPath().resolve("cospacks")).findFirst().orElseThrow();
        assertEquals("{\"version\":1,\"entities\":[{\"identifier\":\"minecraft:zombie\"}]}", Files.readString(file));
    }
}
