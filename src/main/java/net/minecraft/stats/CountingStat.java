/*
 * A stat that, when registered, also joins StatList.generalStats after the usual duplicate check.
 */
package net.minecraft.stats;

import net.minecraft.util.ChatComponent;

public class CountingStat extends Stat {
    public CountingStat(String statId, ChatComponent nameComponent, NumberFormatter formatter) {
        super(statId, nameComponent, formatter);
    }

    public CountingStat(String statId, ChatComponent nameComponent) {
        super(statId, nameComponent);
    }

    @Override
    public Stat register() {
        // A duplicate id throws here, before the stat reaches generalStats.
        super.register();
        StatList.generalStats.add(this);
        return this;
    }
}
