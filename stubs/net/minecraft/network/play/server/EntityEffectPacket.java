/* Stand-in for the game's EntityEffectPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.potion.PotionEffect;
import net.minecraft.network.Packet;

public class EntityEffectPacket extends Packet {
    public final int entityId;
    public final PotionEffect effect;

    public EntityEffectPacket(int entityId, PotionEffect effect) {
        this.entityId = entityId;
        this.effect = effect;
    }
}
