/*
 * A stat whose id is prefix plus suffix and which stays tied to a data key.
 */
package net.minecraft.stats;

import net.minecraft.data.DataKey;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.util.ChatComponent;

public class ItemStat extends Stat {
    private final DataKey dataKey;

    public ItemStat(String prefix, String suffix, ChatComponent nameComponent, DataKey dataKey) {
        super(prefix + suffix, nameComponent);
        this.dataKey = dataKey;
        int keyId = DataKey.getKeyId(dataKey);

        // Also register the criteria under the numeric key id
        if (keyId != 0) {
            // A key id of 0 skips this alias; otherwise the same criteria can also be found under
            // prefix plus the id, e.g. prefix + 5.
            ScoreCriteria.criteriaByName.put(prefix + keyId, this.getCriteria());
        }
    }

    public DataKey getIdentifier() {
        return this.dataKey;
    }
}
