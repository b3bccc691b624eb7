/* Stand-in for the game's Packet: a packet; it prints its class and public fields. */
package net.minecraft.network;

import java.lang.reflect.Field;

public abstract class Packet {
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(this.getClass().getSimpleName());
        for (Field field : this.getClass().getFields()) {
            try {
                text.append(' ').append(field.getName()).append('=').append(field.get(this));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }
}
