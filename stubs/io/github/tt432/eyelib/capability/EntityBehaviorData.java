// Stand-in for Eyelib's EntityBehaviorData.
package io.github.tt432.eyelib.capability;

import io.github.tt432.eyelib.common.behavior.component.group.ComponentGroup;

import java.util.*;

public record EntityBehaviorData(String getBehavior, List<ComponentGroup> getComponentGroups) {
    public EntityBehaviorData() {
        this(null, new ArrayList<>());
    }

    public void setup() {
    }
}
