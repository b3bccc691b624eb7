/* Stand-in for the game's SpawnExperienceOrbPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.network.Packet;

public class SpawnExperienceOrbPacket extends Packet {
    public final EntityXPOrb orb;

    public SpawnExperienceOrbPacket(EntityXPOrb orb) {
        this.orb = orb;
    }
}
