/* Stand-in for the game's EntityEquipmentPacket: a packet that keeps its values. */
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class EntityEquipmentPacket extends Packet {
    public final int entityId;
    public final int slot;
    public final ItemStack stack;

    public EntityEquipmentPacket(int entityId, int slot, ItemStack stack) {
        this.entityId = entityId;
        this.slot = slot;
        this.stack = stack;
    }
}
