/* Stand-in for the game's SpawnPlayerPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.entity.player.Scoreboard;
import net.minecraft.network.Packet;

public class SpawnPlayerPacket extends Packet {
    public final Scoreboard player;

    public SpawnPlayerPacket(Scoreboard player) {
        this.player = player;
    }
}
