/* Stand-in for the game's SpawnMobPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.entity.LivingEntity;
import net.minecraft.network.Packet;

public class SpawnMobPacket extends Packet {
    public final LivingEntity mob;

    public SpawnMobPacket(LivingEntity mob) {
        this.mob = mob;
    }
}
