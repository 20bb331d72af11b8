// Stand-in for Eyelib's BrClientEntity.
package io.github.tt432.eyelib.client.entity;

public record BrClientEntity(String identifier) {
}
