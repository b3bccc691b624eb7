/* Stand-in for the game's EntityMetadataPacket: a packet with an entity's watched values: all of them, or the changed ones, which are then clean. */
package net.minecraft.network.play.server;

import java.util.Map;

import net.minecraft.entity.EntityFlags;
import net.minecraft.network.Packet;

public class EntityMetadataPacket extends Packet {
    public final int entityId;
    public final Map<Integer, Object> values;

    public EntityMetadataPacket(int entityId, EntityFlags flags, boolean all) {
        this.entityId = entityId;
        this.values = flags.takeValues(all);
    }
}
