/*
 * Declares the client key mapping, bound to O by default, that opens the export screen, and
 * registers it when RegisterKeyMappingsEvent reaches the mod bus; the subscriber is registered
 * only on the client.
 */
package io.github.tt432.dokimobs;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class DMKeys {
    public static final KeyMapping openExportScreen = new KeyMapping("key.dokimobs.open_export_screen", GLFW.GLFW_KEY_O, "key.categories.dokimobs");

    @SubscribeEvent
    public static void onEvent(RegisterKeyMappingsEvent event) {
        event.register(openExportScreen);
    }
}
