/* Stand-in for the game's DataKey: an item key with a numeric id. */
package net.minecraft.data;

public class DataKey {
    private final int id;

    public DataKey(int id) {
        this.id = id;
    }

    public static int getKeyId(DataKey key) {
        return key == null ? 0 : key.id;
    }
}
