// Stand-in for Eyelib's ClientTickHandler.
package io.github.tt432.eyelib.client;

public final class ClientTickHandler {
    private static final long START = System.nanoTime();

    public static int getTick() {
        return (int) ((System.nanoTime() - START) / 50_000_000L);
    }
}
