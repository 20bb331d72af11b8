// Stand-in for the game on the client: loads the mod as NeoForge does and plays through its features.
package host;

import io.github.tt432.dokimobs.Dokimobs;
import io.github.tt432.dokimobs.config.DokimobsConfig;
import io.github.tt432.dokimobs.data.DokiData;
import io.github.tt432.dokimobs.screen.CosPackEntitiesListPanel;
import io.github.tt432.eyelib.Eyelib;
import io.github.tt432.eyelib.capability.*;
import io.github.tt432.eyelib.client.entity.BrClientEntity;
import io.github.tt432.eyelib.common.behavior.component.*;

import java.lang.reflect.Constructor;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.lwjgl.glfw.GLFW;

public final class StandInHost {
    public static ModContainer container;

    public static void load(Path gameDirectory) throws Exception {
        new Minecraft(gameDirectory.toFile());
        // Only these nine entity types and three villager types are registered, unlike Minecraft's
        // full registries; zombie_horse, trader_llama and pig get no client entity file.
        for (String id : "zombie zombie_villager zombie_horse chicken fox llama trader_llama villager pig".split(" ")) {
            BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.parse(id), new EntityType<>());
            if (!id.matches("zombie_horse|trader_llama|pig")) {
                Eyelib.getClientEntityLoader().put(ResourceLocation.parse(id), new BrClientEntity("minecraft:" + id));
            }
        }
        for (String id : "plains desert taiga".split(" ")) {
            BuiltInRegistries.VILLAGER_TYPE.register(ResourceLocation.parse(id), new VillagerType());
        }

        IEventBus modBus = BusBuilder.builder().build();
        container = new ModContainer(Dokimobs.MOD_ID);
        Path classes = Path.of(Dokimobs.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(classes.resolve("io/github/tt432/dokimobs")).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace('/', '.'));
            Mod mod = type.getAnnotation(Mod.class);
            // Client @Mod classes are built with their first public constructor, and any parameter
            // that is not IEventBus receives the container, whereas NeoForge can also pass a Dist.
            if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                Constructor<?> constructor = type.getConstructors()[0];
                constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : container).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        // RegisterEvent is posted once here, while NeoForge posts one per registry plus setup
        // events this host never sends.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent());
    }

    public static List<Entity> mobs(Level level) {
        return List.of(new Zombie(level), new Chicken(level), new Fox(level, Fox.Type.RED), new Fox(level, Fox.Type.SNOW),
                new Llama(level, Llama.Variant.BROWN), new TraderLlama(level),
                villager(level, "desert", "farmer"), villager(level, "taiga", "nitwit"), new Entity(level));
    }

    public static Villager villager(Level level, String type, String profession) {
        return new Villager(level, new VillagerData(BuiltInRegistries.VILLAGER_TYPE.get(ResourceLocation.parse(type)), new VillagerProfession(profession)));
    }

    public static <T extends Entity> T play(T mob) {
        // Each event fires once per call; in the game, tick and render events repeat every tick
        // and frame.
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(mob));
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(mob));
        NeoForge.EVENT_BUS.post(new RenderLivingEvent.Pre(mob));
        return mob;
    }

    public static int component(Entity mob, String name) {
        return mob.getData(EyelibAttachableData.ENTITY_BEHAVIOR_DATA).getComponentGroups().stream()
                .flatMap(group -> group.components().values().stream()).map(components -> components.get(name)).filter(Objects::nonNull)
                .findFirst().map(c -> c instanceof Variant variant ? variant.value() : ((MarkVariant) c).value()).orElse(-1);
    }

    public static List<Integer> variants(Entity mob) {
        return List.of(component(mob, "variant"), component(mob, "mark_variant"));
    }

    public static List<String> picked(Screen screen) {
        return ((CosPackEntitiesListPanel) screen.children().get(1)).getSelected().stream().map(entry -> entry.key).toList();
    }

    public static void press(Screen screen, int child) {
        ((Button) screen.children().get(child)).onPress();
    }

    public static Screen pressExportKey() {
        KeyMapping.click(GLFW.GLFW_KEY_O);
        NeoForge.EVENT_BUS.post(new RenderFrameEvent.Post());
        return Minecraft.getInstance().screen;
    }

    public static void click(Screen screen, int x, int y) {
        screen.render(new GuiGraphics(), x, y, 0);
        screen.mouseClicked(x, y, 0);
    }

    public static void main(String[] args) throws Exception {
        load(Path.of("run"));
        if (args.length > 0) {
            DokimobsConfig.CONFIG.spawnChance.set(Double.parseDouble(args[0]));
        }
        for (Entity mob : mobs(new Level(false))) {
            System.out.printf("%-11s %s variant, mark variant=%s built-in render=%s%n", mob.getClass().getSimpleName(), play(mob).getData(DokiData.DOKI),
                    variants(mob), RenderData.getComponent(mob).isUseBuiltInRenderSystem());
        }

        Screen config = container.getExtensionPoint(IConfigScreenFactory.class).createScreen(container, null);
        System.out.println("config button opens " + config.getClass().getSimpleName() + " for " + ((ConfigurationScreen) config).mod.getModId());

        Screen screen = pressExportKey();
        System.out.println("key O opens " + screen.getClass().getSimpleName() + ", pauses the game: " + screen.isPauseScreen());
        ((EditBox) screen.children().get(0)).setValue("zombie");
        press(screen, 3);
        click(screen, 42, 59);
        click(screen, 70, 59);
        System.out.println("picked " + picked(screen));
        click(screen, 214, 42);
        System.out.println("after taking one back " + picked(screen));
        press(screen, 4);
        Path file = Files.list(Path.of("run", "cospacks")).max(Comparator.comparing(path -> path.toFile().lastModified())).orElseThrow();
        System.out.println("exported " + file.toAbsolutePath() + ":\n" + Files.readString(file));
    }
}
