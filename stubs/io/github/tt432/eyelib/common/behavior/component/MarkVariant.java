// Stand-in for Eyelib's MarkVariant component.
package io.github.tt432.eyelib.common.behavior.component;

public record MarkVariant(int value) {
}
