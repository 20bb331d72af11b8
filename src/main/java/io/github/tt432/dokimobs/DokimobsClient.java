/*
 * Client-only entry point that registers NeoForge's standard configuration screen as the factory,
 * so the mod's config can be edited in game.
 */
package io.github.tt432.dokimobs;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "dokimobs", dist = Dist.CLIENT)
public class DokimobsClient {
    public DokimobsClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
