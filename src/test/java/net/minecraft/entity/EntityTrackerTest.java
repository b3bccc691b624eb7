/*
 * Drives an EntityTracker for one tracked entity against ServerPlayer watchers and checks what
 * each watcher's connection receives, by packet type and by contents. Each test makes players with
 * playerAt and calls addPlayer, updatePlayers or removePlayer in a fixed order. It then reads
 * connection.sent, mostly through received, which empties the list so each assertion sees only the
 * packets from the step just before it. Destroys are checked through each player's destroyed list,
 * not as packets.
 */
package net.minecraft.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.MobEntity;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.EntityMetadataPacket;
import net.minecraft.network.play.server.EntityPropertiesPacket;
import net.minecraft.network.play.server.EntityVelocityPacket;
import net.minecraft.network.play.server.SpawnObjectPacket;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class EntityTrackerTest {
    private final World world = new World();

    private ServerPlayer playerAt(double x, double z) {
        ServerPlayer player = new ServerPlayer(this.world, new GameProfile(UUID.randomUUID(), "P"));
        player.setPosition(x, 64, z);
        return player;
    }

    /**
     * Maps each sent packet to its simple class name with Packet removed, so SpawnObjectPacket
     * reads SpawnObject, and then clears the list for the next check.
     */
    private static List<String> received(ServerPlayer player) {
        List<String> names = player.connection.sent.stream().map(packet -> packet.getClass().getSimpleName().replace("Packet", "")).toList();
        player.connection.sent.clear();
        return names;
    }

    @Test
    void tracksPlayersInRangeAndSendsMovesByTheirSize() {
        EntityBoat boat = new EntityBoat();
        boat.setPosition(100, 64, 100);
        EntityTracker tracker = new EntityTracker(boat, 64, 1, true);
        // near is 64 blocks off on both x and z, exactly at the range, and is still tracked; far
        // is 200 blocks off on x and never receives anything.
        ServerPlayer near = this.playerAt(164, 36);
        ServerPlayer far = this.playerAt(300, 100);
        List<ServerPlayer> players = Arrays.asList(near, far);
        tracker.updatePlayers(players);
        SpawnObjectPacket spawn = (SpawnObjectPacket) near.connection.sent.get(0);
        // Positions go out multiplied by 32, so 100 becomes 3200 and height 64 becomes 2048.
        assertEquals(Arrays.asList(1, 3200, 2048, 3200), Arrays.asList(spawn.type, spawn.x, spawn.y, spawn.z));
        assertEquals(Arrays.asList("SpawnObject", "EntityVelocity"), received(near));
        assertEquals(Arrays.asList(), received(far));
        // A shift of 0.1 block is 3.2 in these 1/32 units and sends nothing; at 100.2 the change
        // from the last sent 100 is 6.4 units, which sends a relative move.
        boat.setPosition(100.1, 64, 100);
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList(), received(near));
        boat.setPosition(100.2, 64, 100);
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList("EntityRelMove"), received(near));
        boat.rotationYaw = 90;
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList("EntityLook", "EntityHeadLook"), received(near));
        // From 100.2 to 103.9 is 3.7 blocks, or 118.4 units, which still goes as a relative move
        // with look; the next step to 108 is 4.1 blocks, or 131.2 units, and goes as a teleport,
        // after the velocity packet.
        boat.setPosition(103.9, 64, 100);
        boat.rotationYaw = 0;
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList("EntityRelMoveLook", "EntityHeadLook"), received(near));
        boat.setPosition(108, 64, 100);
        boat.motionX = 0.03;
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList("EntityVelocity", "EntityTeleport"), received(near));
        // Changing motionX from 0.03 to 0.045 is a change of 0.015 and sends no velocity, while
        // the changes from 0 to 0.03 and from 0.045 back to 0 both do.
        boat.motionX = 0.045;
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList(), received(near));
        boat.motionX = 0;
        boat.getFlags().set(0, "on fire");
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList("EntityVelocity", "EntityMetadata"), received(near));
        assertEquals(Arrays.asList(), received(far));
        // The next update does not spawn the boat for near again, although near is still within 64
        // blocks on both axes.
        tracker.removePlayer(near);
        assertEquals(Arrays.asList(boat), near.destroyed);
        tracker.updatePlayers(players);
        assertEquals(Arrays.asList(), received(near));
    }

    @Test
    void unknownEntityTypeIsRejected() {
        EntityTracker tracker = new EntityTracker(new Entity(), 64, 1, true);
        assertThrows(IllegalArgumentException.class, () -> tracker.addPlayer(this.playerAt(0, 0)));
    }

    @Test
    void playerOutOfRangeIsNotAddedAndLeavingRangeDestroys() {
        EntityItem item = new EntityItem();
        EntityTracker tracker = new EntityTracker(item, 32, 1, false);
        // With range 32, a player 33 along z from the origin gets nothing from addPlayer; at -32
        // it gets the spawn and, because of the false flag, no velocity packet.
        ServerPlayer player = this.playerAt(0, 33);
        assertFalse(tracker.isInRange(player));
        tracker.addPlayer(player);
        assertTrue(player.connection.sent.isEmpty());
        player.setPosition(0, 64, -32);
        tracker.addPlayer(player);
        SpawnObjectPacket spawn = (SpawnObjectPacket) player.connection.sent.get(0);
        assertEquals(Arrays.asList(2, 1), Arrays.asList(spawn.type, spawn.data));
        assertEquals(Arrays.asList("SpawnObject"), received(player));
        tracker.addPlayer(player);
        assertEquals(Arrays.asList(), received(player));
        // addPlayer also re-checks range: 40 blocks off gives one destroy, and a repeated call
        // does not destroy the item a second time.
        player.setPosition(40, 64, 0);
        tracker.addPlayer(player);
        assertEquals(Arrays.asList(item), player.destroyed);
        tracker.addPlayer(player);
        assertEquals(1, player.destroyed.size());
    }

    @Test
    void spawnDataFollowsTheEntityKind() {
        EntityArrow arrow = new EntityArrow();
        EntityWitherSkull skull = new EntityWitherSkull();
        skull.shootingEntity = arrow;
        // accelerationX 0.1 is expected as velocityX 800, that is 0.1 times 8000.
        skull.accelerationX = 0.1;
        for (Entity entity : new Entity[] {arrow, skull}) {
            ServerPlayer player = this.playerAt(0, 0);
            new EntityTracker(entity, 64, 1, false).addPlayer(player);
            SpawnObjectPacket spawn = (SpawnObjectPacket) player.connection.sent.get(0);
            assertEquals(entity == arrow ? Arrays.asList(60, arrow.getEntityId(), 0) : Arrays.asList(64, arrow.getEntityId(), 800),
                    Arrays.asList(spawn.type, spawn.data, spawn.velocityX));
        }
    }

    @Test
    void mobSpawnCarriesStateWithoutSeparateVelocity() {
        MobEntity mob = new MobEntity();
        mob.equipment[4] = new ItemStack(new Item(EnumAction.NONE, 0));
        mob.activeEffects.add(new PotionEffect(1, 200));
        mob.leashedTo = new EntityBoat();
        mob.getFlags().set(0, "named");
        ServerPlayer player = this.playerAt(0, 0);
        EntityTracker tracker = new EntityTracker(mob, 64, 1, true);
        tracker.addPlayer(player);
        assertEquals(Arrays.asList("SpawnMob", "EntityMetadata", "EntityAttach", "EntityEquipment", "EntityEffect"), received(player));
        // All of these changes go out in one updatePlayers call: the existing watcher gets
        // metadata first, then EntityProperties listing the removed effect id 5, and
        // EntityVelocity last.
        mob.needsVelocityUpdate = true;
        mob.getFlags().set(1, "sitting");
        mob.getEffectTracker().getRemovedEffectIds().add(5);
        // A player who joins in that same update gets the full flag map, named and sitting, as its
        // second packet.
        ServerPlayer newcomer = this.playerAt(5, 0);
        tracker.updatePlayers(Arrays.asList(player, newcomer));
        List<Packet> sent = player.connection.sent;
        assertTrue(sent.get(sent.size() - 1) instanceof EntityVelocityPacket);
        assertEquals("sitting", ((EntityMetadataPacket) sent.get(0)).values.get(1));
        assertEquals(Arrays.asList(5), ((EntityPropertiesPacket) sent.get(1)).values);
        assertEquals(Map.of(0, "named", 1, "sitting"), ((EntityMetadataPacket) newcomer.connection.sent.get(1)).values);
    }

    @Test
    void trackedPlayerGetsItsOwnPacketsToo() {
        ServerPlayer tracked = this.playerAt(0, 0);
        ServerPlayer watcher = this.playerAt(10, 0);
        EntityTracker tracker = new EntityTracker(tracked, 64, 1, false);
        tracker.addPlayer(tracked);
        tracker.addPlayer(watcher);
        assertEquals(Arrays.asList(), received(tracked));
        assertEquals(Arrays.asList("SpawnPlayer"), received(watcher));
        // The first call reaches both the tracked player and the watcher and the second reaches
        // only the watcher, which gives the counts 1 and 2.
        tracker.sendToTrackingPlayersAndSelf(new EntityVelocityPacket(tracked));
        tracker.sendToTrackingPlayers(new EntityVelocityPacket(tracked));
        assertEquals(1, received(tracked).size());
        assertEquals(2, received(watcher).size());
        tracker.removeFromAllPlayers();
        assertEquals(Arrays.asList(tracked), watcher.destroyed);
    }
}
