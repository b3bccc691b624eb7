/* Stand-in for the game's EntityFlags: an entity's watched values; changed ones are dirty until sent. */
package net.minecraft.entity;

import java.util.Map;
import java.util.TreeMap;

public class EntityFlags {
    private final Map<Integer, Object> values = new TreeMap<>();
    private final Map<Integer, Object> changed = new TreeMap<>();

    public void set(int id, Object value) {
        this.values.put(id, value);
        this.changed.put(id, value);
    }

    public boolean isDirty() {
        return !this.changed.isEmpty();
    }

    /** True while no value is set, so there is nothing to send. */
    public boolean isInitialized() {
        return this.values.isEmpty();
    }

    public Map<Integer, Object> takeValues(boolean all) {
        Map<Integer, Object> taken = new TreeMap<>(all ? this.values : this.changed);
        if (!all) {
            this.changed.clear();
        }
        return taken;
    }
}
