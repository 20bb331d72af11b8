// Stand-in for NeoForge's RenderFrameEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public final class RenderFrameEvent {
    public static class Post extends Event {
    }
}
