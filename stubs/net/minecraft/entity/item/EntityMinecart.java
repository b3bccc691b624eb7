/* Stand-in for the game's EntityMinecart: a minecart of a type. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityMinecart extends Entity {
    public Type type = Type.RIDEABLE;

    public Type getMinecartType() {
        return this.type;
    }

    public enum Type {
        RIDEABLE, CHEST, FURNACE;

        public int getNetworkId() {
            return this.ordinal();
        }
    }
}
