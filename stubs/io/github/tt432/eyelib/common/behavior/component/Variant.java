// Stand-in for Eyelib's Variant component.
package io.github.tt432.eyelib.common.behavior.component;

public record Variant(int value) {
}
