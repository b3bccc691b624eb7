/* Stand-in for the game's EntityPropertiesPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.network.Packet;

public class EntityPropertiesPacket extends Packet {
    public final int entityId;
    public final Collection values;

    public EntityPropertiesPacket(int entityId, Collection values) {
        this.entityId = entityId;
        this.values = new ArrayList(values);
    }
}
