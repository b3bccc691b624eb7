/* Stand-in for the game's UseBedPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.entity.player.Scoreboard;
import net.minecraft.util.Vec3d;
import net.minecraft.network.Packet;

public class UseBedPacket extends Packet {
    public final Scoreboard player;
    public final Vec3d bed;

    public UseBedPacket(Scoreboard player, Vec3d bed) {
        this.player = player;
        this.bed = bed;
    }
}
