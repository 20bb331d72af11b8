// Stand-in for Mojang's Tesselator; nothing is drawn.
package com.mojang.blaze3d.vertex;

public final class Tesselator {
}
