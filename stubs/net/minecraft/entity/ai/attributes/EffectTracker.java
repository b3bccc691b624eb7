/* Stand-in for the game's EffectTracker: the tracked attributes of a living entity: those to resend and all watched ones. */
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EffectTracker {
    private final Set<Object> removedEffectIds = new HashSet<>();
    private final List<Object> activeEffects = new ArrayList<>();

    public Set getRemovedEffectIds() {
        return this.removedEffectIds;
    }

    public Collection getActiveEffects() {
        return this.activeEffects;
    }
}
