package io.github.tt432.dokimobs;

import io.github.tt432.eyelib.client.entity.BrClientEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public record CosPackFileV1(int version, List<BrClientEntity> entities) {
    /**
     * Leaves out the nulls of entities that have no client entity file.
     */
    public static CosPackFileV1 from(BrClientEntity... entities) {
        // The version is always 1, and toList gives an unmodifiable list.
        return new CosPackFileV1(1, Arrays.stream(entities).filter(Objects::nonNull).toList());
    }
}
