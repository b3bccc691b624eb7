/* Stand-in for the game's MapDataPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class MapDataPacket extends Packet {
    public final int mapId;

    public MapDataPacket(int mapId) {
        this.mapId = mapId;
    }
}
