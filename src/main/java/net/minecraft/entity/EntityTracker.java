/*
 * Keeps network clients in step with one server-side entity by sending only the packets needed to
 * reflect its changes. Each call to updatePlayers counts one tick: on the first call, or after the
 * entity moves more than 4 blocks, it runs addPlayer over the given player list. It then compares
 * the entity's position, rotation, motion, vehicle and metadata with the values last sent and
 * picks the smallest packet that covers the change. addPlayer decides for one player whether the
 * entity should be visible, sends a spawn packet plus initial state to newcomers, and drops
 * players that left range. Positions are held in 1/32-block units and angles in 256 steps per
 * turn, so small deltas fit in single bytes.
 */
package net.minecraft.entity;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.minecraft.block.ItemStatType;
import net.minecraft.entity.ai.attributes.EffectTracker;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityEnderEye;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.item.EntityExpBottle;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityFireworkRocket;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.MobEntity;
import net.minecraft.entity.player.Scoreboard;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityEgg;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.entity.projectile.EntityFlyingSkull;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MapItem;
import net.minecraft.nbt.LeashHolder;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.EntityAttachPacket;
import net.minecraft.network.play.server.EntityEffectPacket;
import net.minecraft.network.play.server.EntityEquipmentPacket;
import net.minecraft.network.play.server.EntityHeadLookPacket;
import net.minecraft.network.play.server.EntityLeashPacket;
import net.minecraft.network.play.server.EntityLookPacket;
import net.minecraft.network.play.server.EntityMetadataPacket;
import net.minecraft.network.play.server.EntityPropertiesPacket;
import net.minecraft.network.play.server.EntityRelMoveLookPacket;
import net.minecraft.network.play.server.EntityRelMovePacket;
import net.minecraft.network.play.server.EntityTeleportPacket;
import net.minecraft.network.play.server.EntityVelocityPacket;
import net.minecraft.network.play.server.SpawnExperienceOrbPacket;
import net.minecraft.network.play.server.SpawnMobPacket;
import net.minecraft.network.play.server.SpawnObjectPacket;
import net.minecraft.network.play.server.SpawnPaintingPacket;
import net.minecraft.network.play.server.SpawnPlayerPacket;
import net.minecraft.network.play.server.UseBedPacket;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3d;
import net.minecraft.world.storage.MapData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntityTracker {
   private static final Logger LOGGER = LogManager.getLogger();
   public Entity trackedEntity;
   /**
    * Half-width in blocks of the square, on x and z only, in which players may track the entity;
    * see isInRange.
    */
   public int trackingRange;
   /**
    * Used as a modulus of ticks in updatePlayers, so it must be positive.
    */
   public int updateFrequency;
   /**
    * Last position sent to clients in 1/32-block units; relative move deltas are measured from
    * these values.
    */
   public int encodedX;
   public int encodedY;
   public int encodedZ;
   /**
    * Last angles sent, in steps of 1/256 turn: a yaw of 90 degrees is stored as 90 * 256 / 360 =
    * 64.
    */
   public int encodedYaw;
   public int encodedPitch;
   public int encodedHeadYaw;
   /**
    * Velocity last sent to clients, compared against the current motion with a 0.02 threshold.
    */
   public double lastMotionX;
   public double lastMotionY;
   public double lastMotionZ;
   /**
    * Number of updatePlayers calls so far; drives the 10- and 60-tick periodic resends.
    */
   public int ticks;
   /**
    * Entity position when the player list was last scanned; a new scan runs once the entity is
    * more than 4 blocks from here.
    */
   private double lastTrackedX;
   private double lastTrackedY;
   private double lastTrackedZ;
   /**
    * False until the first updatePlayers call, which forces the initial player scan.
    */
   private boolean hasTrackedPosition;
   private boolean sendVelocityUpdates;
   /**
    * Movement checks since the last teleport packet; above 400 a full teleport is forced.
    */
   private int ticksSinceUpdate;
   /**
    * Vehicle last reported through an attach packet.
    */
   private Entity vehicle;
   /**
    * Set while riding so the first movement check after dismounting sends an absolute teleport
    * instead of a relative move.
    */
   private boolean ridingUpdate;
   /**
    * onGround value sent in the last teleport; a change forces another teleport.
    */
   private boolean lastOnGround;
   /**
    * True only for the update in which the player scan ran.
    */
   public boolean needsSync;
   /**
    * Players that have been sent the spawn packet and get updates; elements are ServerPlayer
    * instances.
    */
   public Set trackingPlayers = Sets.newHashSet();

   public EntityTracker(Entity trackedEntity, int trackingRange, int updateFrequency, boolean sendVelocityUpdates) {
      this.trackedEntity = trackedEntity;
      this.trackingRange = trackingRange;
      this.updateFrequency = updateFrequency;
      this.sendVelocityUpdates = sendVelocityUpdates;
      // Positions are kept as fixed-point values (1/32 block), angles as 256 steps per full turn.
      this.encodedX = MathHelper.floorDouble(trackedEntity.posX * 32.0D);
      this.encodedY = MathHelper.floorDouble(trackedEntity.posY * 32.0D);
      this.encodedZ = MathHelper.floorDouble(trackedEntity.posZ * 32.0D);
      // Example: yaw 45 gives floor(45 * 256 / 360) = 32.
      this.encodedYaw = MathHelper.floorFloat(trackedEntity.rotationYaw * 256.0F / 360.0F);
      this.encodedPitch = MathHelper.floorFloat(trackedEntity.rotationPitch * 256.0F / 360.0F);
      this.encodedHeadYaw = MathHelper.floorFloat(trackedEntity.getRotationYawHead() * 256.0F / 360.0F);
      this.lastOnGround = trackedEntity.onGround;
   }

   @Override
   public boolean equals(Object o) {
      // Trackers are equal when they track the same entity id, so a hash set holds at most one
      // tracker per entity.
      return o instanceof EntityTracker ? ((EntityTracker)o).trackedEntity.getEntityId() == this.trackedEntity.getEntityId()
            : false;
   }

   @Override
   public int hashCode() {
      return this.trackedEntity.getEntityId();
   }

   /**
    * The list holds candidate players; every element is cast to ServerPlayer, both here and in
    * addAllPlayers.
    */
   public void updatePlayers(List players) {
      this.needsSync = false;
      // distanceSquared above 16 means more than 4 blocks: moving from (0,64,0) to (3,64,3) gives
      // 9 + 9 = 18, which triggers a rescan.
      if (!this.hasTrackedPosition
            || this.trackedEntity.distanceSquared(this.lastTrackedX, this.lastTrackedY, this.lastTrackedZ) > 16.0D) {
         this.lastTrackedX = this.trackedEntity.posX;
         this.lastTrackedY = this.trackedEntity.posY;
         this.lastTrackedZ = this.trackedEntity.posZ;
         this.hasTrackedPosition = true;
         this.needsSync = true;
         this.addAllPlayers(players);
      }

      // && binds tighter than ||, so attach is sent when the vehicle changed (including to null on
      // dismount), or every 60th tick while riding.
      if (this.vehicle != this.trackedEntity.vehicle || this.trackedEntity.vehicle != null
            && this.ticks % 60 == 0) {
         this.vehicle = this.trackedEntity.vehicle;
         this.sendToTrackingPlayers(new EntityAttachPacket(0, this.trackedEntity, this.trackedEntity.vehicle));
      }

      // Every 10th tick an item frame holding a map pushes map updates to every player in the
      // list, not only to tracking players.
      if (this.trackedEntity instanceof EntityItemFrame && this.ticks % 10 == 0) {
         ItemStack item = ((EntityItemFrame)this.trackedEntity).getItem();
         if (item != null && item.getItem() instanceof MapItem) {
            MapData mapData = Items.filledMap.getMapData(item, this.trackedEntity.dimension);

            for(Object entity : players) {
               ServerPlayer player = (ServerPlayer)entity;
               mapData.updatePlayer(player, item);
               Packet mapPacket = Items.filledMap.createMapUpdatePacket(item, this.trackedEntity.dimension, player);
               if (mapPacket != null) {
                  player.connection.send(mapPacket);
               }
            }
         }

         this.sendDirtyMetadata();
      }

      // The movement check runs every updateFrequency ticks, or early when the entity's velocity
      // flag or metadata is dirty.
      if (this.ticks % this.updateFrequency == 0 || this.trackedEntity.velocityChanged
            || this.trackedEntity.getFlags().isDirty()) {
         if (this.trackedEntity.vehicle == null) {
            ++this.ticksSinceUpdate;
            int newX = MathHelper.floorDouble(this.trackedEntity.posX * 32.0D);
            int newY = MathHelper.floorDouble(this.trackedEntity.posY * 32.0D);
            int newZ = MathHelper.floorDouble(this.trackedEntity.posZ * 32.0D);
            int newYaw = MathHelper.floorFloat(this.trackedEntity.rotationYaw * 256.0F / 360.0F);
            int newPitch = MathHelper.floorFloat(this.trackedEntity.rotationPitch * 256.0F / 360.0F);
            int deltaX = newX - this.encodedX;
            int deltaY = newY - this.encodedY;
            int deltaZ = newZ - this.encodedZ;
            Packet packet = null;
            // 4 units is 1/8 block; every 60th tick the position is resent even without movement.
            boolean positionChanged = Math.abs(deltaX) >= 4 || Math.abs(deltaY) >= 4 || Math.abs(deltaZ) >= 4
                  || this.ticks % 60 == 0;
            // 4 steps is 4 * 360 / 256 = 5.625 degrees.
            boolean rotationChanged = Math.abs(newYaw - this.encodedYaw) >= 4
                  || Math.abs(newPitch - this.encodedPitch) >= 4;
            // On the first call no movement packet is built unless the entity is an arrow.
            if (this.ticks > 0 || this.trackedEntity instanceof EntityArrow) {
               // Relative packets carry each delta as a signed byte, -128 to 127; a move of 5
               // blocks gives deltaX = 160 and needs an absolute teleport. A teleport is also
               // forced after 400 checks without one, right after riding, or when onGround flips.
               if (deltaX < -128 || deltaX >= 128 || deltaY < -128 || deltaY >= 128
                     || deltaZ < -128 || deltaZ >= 128 || this.ticksSinceUpdate > 400 || this.ridingUpdate
                     || this.lastOnGround != this.trackedEntity.onGround) {
                  this.lastOnGround = this.trackedEntity.onGround;
                  this.ticksSinceUpdate = 0;
                  packet = new EntityTeleportPacket(
                        this.trackedEntity.getEntityId(),
                        newX,
                        newY,
                        newZ,
                        (byte)newYaw,
                        (byte)newPitch,
                        this.trackedEntity.onGround);
               } else if (positionChanged && rotationChanged
                     || this.trackedEntity instanceof EntityArrow) {
                  packet = new EntityRelMoveLookPacket(
                        this.trackedEntity.getEntityId(),
                        (byte)deltaX,
                        (byte)deltaY,
                        (byte)deltaZ,
                        (byte)newYaw,
                        (byte)newPitch,
                        this.trackedEntity.onGround);
               } else if (positionChanged) {
                  packet = new EntityRelMovePacket(
                        this.trackedEntity.getEntityId(),
                        (byte)deltaX,
                        (byte)deltaY,
                        (byte)deltaZ,
                        this.trackedEntity.onGround);
               } else if (rotationChanged) {
                  packet = new EntityLookPacket(
                        this.trackedEntity.getEntityId(),
                        (byte)newYaw,
                        (byte)newPitch,
                        this.trackedEntity.onGround);
               }
            }

            // Velocity goes out when it changed by more than 0.02 in length, or when the entity
            // just came to a full stop. Example: motionX going from 0.1 to 0.115 gives 0.015
            // squared = 0.000225, below 0.0004, so nothing is sent.
            if (this.sendVelocityUpdates) {
               double dx = this.trackedEntity.motionX - this.lastMotionX;
               double dy = this.trackedEntity.motionY - this.lastMotionY;
               double dz = this.trackedEntity.motionZ - this.lastMotionZ;
               double threshold = 0.02D;
               double distSq = dx * dx + dy * dy + dz * dz;
               if (distSq > threshold * threshold || distSq > 0.0D && this.trackedEntity.motionX == 0.0D
                     && this.trackedEntity.motionY == 0.0D && this.trackedEntity.motionZ == 0.0D) {
                  this.lastMotionX = this.trackedEntity.motionX;
                  this.lastMotionY = this.trackedEntity.motionY;
                  this.lastMotionZ = this.trackedEntity.motionZ;
                  this.sendToTrackingPlayers(
                        new EntityVelocityPacket(this.trackedEntity.getEntityId(),
                              this.lastMotionX,
                              this.lastMotionY,
                              this.lastMotionZ));
               }
            }

            if (packet != null) {
               this.sendToTrackingPlayers(packet);
            }

            this.sendDirtyMetadata();
            // Stored values move only when a change passed its threshold, so small drifts add up
            // against the last sent value until they reach 4 units instead of being lost.
            if (positionChanged) {
               this.encodedX = newX;
               this.encodedY = newY;
               this.encodedZ = newZ;
            }

            if (rotationChanged) {
               this.encodedYaw = newYaw;
               this.encodedPitch = newPitch;
            }

            this.ridingUpdate = false;
         } else {
            // While riding, only rotation is sent.
            int newYaw = MathHelper.floorFloat(this.trackedEntity.rotationYaw * 256.0F / 360.0F);
            int newPitch = MathHelper.floorFloat(this.trackedEntity.rotationPitch * 256.0F / 360.0F);
            boolean rotationChanged = Math.abs(newYaw - this.encodedYaw) >= 4
                  || Math.abs(newPitch - this.encodedPitch) >= 4;
            if (rotationChanged) {
               this.sendToTrackingPlayers(new EntityLookPacket(this.trackedEntity.getEntityId(),
                     (byte)newYaw, (byte)newPitch, this.trackedEntity.onGround));
               this.encodedYaw = newYaw;
               this.encodedPitch = newPitch;
            }

            // The position is refreshed without a packet so deltas after dismounting start from
            // the current spot.
            this.encodedX = MathHelper.floorDouble(this.trackedEntity.posX * 32.0D);
            this.encodedY = MathHelper.floorDouble(this.trackedEntity.posY * 32.0D);
            this.encodedZ = MathHelper.floorDouble(this.trackedEntity.posZ * 32.0D);
            this.sendDirtyMetadata();
            this.ridingUpdate = true;
         }

         // Head yaw is checked on both the riding and the free path, with the same 4-step
         // threshold.
         int headYaw = MathHelper.floorFloat(this.trackedEntity.getRotationYawHead() * 256.0F / 360.0F);
         if (Math.abs(headYaw - this.encodedHeadYaw) >= 4) {
            this.sendToTrackingPlayers(new EntityHeadLookPacket(this.trackedEntity, (byte)headYaw));
            this.encodedHeadYaw = headYaw;
         }

         // Cleared so that one velocity change triggers only one early check.
         this.trackedEntity.velocityChanged = false;
      }

      // The increment comes after all checks, so the first call sees ticks 0, which passes every
      // modulus test.
      ++this.ticks;
      // This request is served on every call regardless of updateFrequency, and also reaches the
      // entity itself if it is a player.
      if (this.trackedEntity.needsVelocityUpdate) {
         this.sendToTrackingPlayersAndSelf(new EntityVelocityPacket(this.trackedEntity));
         this.trackedEntity.needsVelocityUpdate = false;
      }

   }

   /**
    * Sends the entity flags when dirty and removed effect ids when there are any, to trackers and
    * to the entity itself if it is a player.
    */
   private void sendDirtyMetadata() {
      EntityFlags flags = this.trackedEntity.getFlags();
      if (flags.isDirty()) {
         this.sendToTrackingPlayersAndSelf(
               new EntityMetadataPacket(this.trackedEntity.getEntityId(), flags, false));
      }

      if (this.trackedEntity instanceof LivingEntity) {
         Set removedIds = ((EffectTracker)((LivingEntity)this.trackedEntity).getEffectTracker())
               .getRemovedEffectIds();
         if (!removedIds.isEmpty()) {
            this.sendToTrackingPlayersAndSelf(
                  new EntityPropertiesPacket(this.trackedEntity.getEntityId(), removedIds));
         }

         // The set is emptied after the send, whether or not anything was sent.
         removedIds.clear();
      }

   }

   /**
    * Excludes the tracked entity's own connection; sendToTrackingPlayersAndSelf adds it.
    */
   public void sendToTrackingPlayers(Packet packet) {
      for(Object trackingPlayer : this.trackingPlayers) {
         ((ServerPlayer)trackingPlayer).connection.send(packet);
      }

   }

   public void sendToTrackingPlayersAndSelf(Packet packet) {
      this.sendToTrackingPlayers(packet);
      if (this.trackedEntity instanceof ServerPlayer) {
         ((ServerPlayer)this.trackedEntity).connection.send(packet);
      }

   }

   /**
    * Tells each tracking player to destroy the entity but leaves trackingPlayers unchanged.
    */
   public void removeFromAllPlayers() {
      for(Object trackingPlayer : this.trackingPlayers) {
         ((ServerPlayer)trackingPlayer).destroyTrackedEntity(this.trackedEntity);
      }

   }

   public void removePlayer(ServerPlayer player) {
      if (this.trackingPlayers.contains(player)) {
         player.destroyTrackedEntity(this.trackedEntity);
         this.trackingPlayers.remove(player);
      }

   }

   /**
    * Sends nothing when the player is already tracking and still in range; players out of range
    * are removed only if they were tracking.
    */
   public void addPlayer(ServerPlayer player) {
      // An entity never tracks itself.
      if (player != this.trackedEntity) {
         if (this.isInRange(player)) {
            // Besides range, the player must be watching the entity's chunk unless the entity is
            // marked alwaysVisible.
            if (!this.trackingPlayers.contains(player) && (this.canPlayerSee(player)
                  || this.trackedEntity.alwaysVisible)) {
               this.trackingPlayers.add(player);
               // The spawn packet goes first so the client knows the entity id before the state
               // packets below refer to it.
               Packet packet = this.createSpawnPacket();
               player.connection.send(packet);
               if (!this.trackedEntity.getFlags().isInitialized()) {
                  player.connection.send(
                        new EntityMetadataPacket(this.trackedEntity.getEntityId(),
                              this.trackedEntity.getFlags(), true));
               }

               LeashHolder leashHolder = this.trackedEntity.getLeashHolder();
               if (leashHolder != null) {
                  player.connection.send(
                        new EntityLeashPacket(this.trackedEntity.getEntityId(),
                              leashHolder));
               }

               if (this.trackedEntity instanceof LivingEntity) {
                  Collection activeEffects = ((EffectTracker)((LivingEntity)this.trackedEntity)
                        .getEffectTracker()).getActiveEffects();
                  if (!activeEffects.isEmpty()) {
                     player.connection.send(
                           new EntityPropertiesPacket(this.trackedEntity.getEntityId(), activeEffects));
                  }
               }

               // The velocity baseline is reset to the current motion; it is shared by all
               // players, so later velocity deltas are measured from this point.
               this.lastMotionX = this.trackedEntity.motionX;
               this.lastMotionY = this.trackedEntity.motionY;
               this.lastMotionZ = this.trackedEntity.motionZ;
               // The separate velocity packet is skipped when the spawn packet is a
               // SpawnMobPacket.
               if (this.sendVelocityUpdates && !(packet instanceof SpawnMobPacket)) {
                  player.connection.send(
                        new EntityVelocityPacket(this.trackedEntity.getEntityId(), this.trackedEntity.motionX,
                              this.trackedEntity.motionY, this.trackedEntity.motionZ));
               }

               // Attach type 0 carries the vehicle and type 1 the entity it is leashed to.
               if (this.trackedEntity.vehicle != null) {
                  player.connection.send(
                        new EntityAttachPacket(0, this.trackedEntity, this.trackedEntity.vehicle));
               }

               if (this.trackedEntity instanceof EntityLiving
                     && ((EntityLiving)this.trackedEntity).getLeashedToEntity() != null) {
                  player.connection.send(new EntityAttachPacket(1, this.trackedEntity,
                        ((EntityLiving)this.trackedEntity).getLeashedToEntity()));
               }

               if (this.trackedEntity instanceof LivingEntity) {
                  // Equipment slots 0 to 4 are checked; empty slots send nothing.
                  for(int slot = 0; slot < 5; ++slot) {
                     ItemStack equipment = ((LivingEntity)this.trackedEntity).getEquipment(slot);
                     if (equipment != null) {
                        player.connection.send(
                              new EntityEquipmentPacket(this.trackedEntity.getEntityId(),
                                    slot, equipment));
                     }
                  }
               }

               if (this.trackedEntity instanceof Scoreboard) {
                  Scoreboard scoreboard = (Scoreboard)this.trackedEntity;
                  if (scoreboard.hasAttributeUpdates()) {
                     player.connection.send(
                           new UseBedPacket(scoreboard, new Vec3d(this.trackedEntity)));
                  }
               }

               if (this.trackedEntity instanceof LivingEntity) {
                  for(PotionEffect effect : (Collection<PotionEffect>)((LivingEntity)this.trackedEntity)
                        .getActiveEffects()) {
                     player.connection.send(
                           new EntityEffectPacket(this.trackedEntity.getEntityId(), effect));
                  }
               }
            }
         } else if (this.trackingPlayers.contains(player)) {
            this.trackingPlayers.remove(player);
            player.destroyTrackedEntity(this.trackedEntity);
         }

      }
   }

   /**
    * Tests a square on x and z only, ignoring height, then asks the entity whether it is visible
    * to the player. encodedX / 32 is integer division, truncating toward zero: -40 / 32 gives -1,
    * not -2. Example: range 64, entity at encodedX 3200 (block 100), player at x 170: dx = 70 >
    * 64, so out of range.
    */
   public boolean isInRange(ServerPlayer player) {
      double dx = player.posX - this.encodedX / 32;
      double dz = player.posZ - this.encodedZ / 32;
      return dx >= -this.trackingRange && dx <= this.trackingRange
            && dz >= -this.trackingRange && dz <= this.trackingRange
            ? this.trackedEntity.isVisibleTo(player)
            : false;
   }

   /**
    * True when the player's world player manager reports the player watching the entity's chunk.
    */
   private boolean canPlayerSee(ServerPlayer player) {
      return player.getWorld().getPlayerManager().isPlayerWatching(player,
            this.trackedEntity.chunkX, this.trackedEntity.chunkZ);
   }

   public void addAllPlayers(List players) {
      for(int index = 0; index < players.size(); ++index) {
         this.addPlayer((ServerPlayer)players.get(index));
      }

   }

   /**
    * Chooses a spawn packet by entity type; a removed entity only logs a warning and still gets a
    * packet, and an unmatched type throws IllegalArgumentException. Order of tests matters:
    * EntityItemFrame is tested before EntityHanging, so a type matching both gets the item-frame
    * packet.
    */
   private Packet createSpawnPacket() {
      if (this.trackedEntity.removed) {
         LOGGER.warn("Fetching addPacket for removed entity");
      }

      if (this.trackedEntity instanceof EntityItem) {
         return new SpawnObjectPacket(this.trackedEntity, 2, 1);
      } else if (this.trackedEntity instanceof ServerPlayer) {
         return new SpawnPlayerPacket((Scoreboard)this.trackedEntity);
      } else if (this.trackedEntity instanceof EntityMinecart) {
         EntityMinecart minecart = (EntityMinecart)this.trackedEntity;
         return new SpawnObjectPacket(this.trackedEntity, 10, minecart.getMinecartType().getNetworkId());
      } else if (this.trackedEntity instanceof EntityBoat) {
         return new SpawnObjectPacket(this.trackedEntity, 1);
      } else if (this.trackedEntity instanceof MobEntity) {
         // Stores the current head yaw so the next head check sends a packet only after a further
         // change of 4 steps.
         this.encodedHeadYaw = MathHelper.floorFloat(
               this.trackedEntity.getRotationYawHead() * 256.0F / 360.0F);
         return new SpawnMobPacket((LivingEntity)this.trackedEntity);
      } else if (this.trackedEntity instanceof EntityFishHook) {
         // The extra value is the owner's entity id, or the hook's own id when it has no owner;
         // arrows follow the same rule with their shooter.
         Entity angler = ((EntityFishHook)this.trackedEntity).angler;
         return new SpawnObjectPacket(
               this.trackedEntity,
               90,
               angler != null ? angler.getEntityId() : this.trackedEntity.getEntityId());
      } else if (this.trackedEntity instanceof EntityArrow) {
         Entity shooter = ((EntityArrow)this.trackedEntity).shooter;
         return new SpawnObjectPacket(
               this.trackedEntity,
               60,
               shooter != null ? shooter.getEntityId() : this.trackedEntity.getEntityId());
      } else if (this.trackedEntity instanceof EntitySnowball) {
         return new SpawnObjectPacket(this.trackedEntity, 61);
      } else if (this.trackedEntity instanceof EntityPotion) {
         return new SpawnObjectPacket(
               this.trackedEntity, 73, ((EntityPotion)this.trackedEntity).getPotionId());
      } else if (this.trackedEntity instanceof EntityExpBottle) {
         return new SpawnObjectPacket(this.trackedEntity, 75);
      } else if (this.trackedEntity instanceof EntityEnderPearl) {
         return new SpawnObjectPacket(this.trackedEntity, 65);
      } else if (this.trackedEntity instanceof EntityEnderEye) {
         return new SpawnObjectPacket(this.trackedEntity, 72);
      } else if (this.trackedEntity instanceof EntityFireworkRocket) {
         return new SpawnObjectPacket(this.trackedEntity, 76);
      } else if (this.trackedEntity instanceof EntityFireball) {
         EntityFireball fireball = (EntityFireball)this.trackedEntity;
         SpawnObjectPacket spawnPacket = null;
         // The type number defaults to 63 and is replaced for the two skull subclasses.
         int objectType = 63;
         if (this.trackedEntity instanceof EntityWitherSkull) {
            objectType = 64;
         } else if (this.trackedEntity instanceof EntityFlyingSkull) {
            objectType = 66;
         }

         // The extra value is the shooter's id, or 0 without a shooter.
         if (fireball.shootingEntity != null) {
            spawnPacket = new SpawnObjectPacket(this.trackedEntity, objectType,
                  fireball.shootingEntity.getEntityId());
         } else {
            spawnPacket = new SpawnObjectPacket(this.trackedEntity, objectType, 0);
         }

         // Acceleration is scaled by 8000 and truncated: 0.1 becomes 800.
         spawnPacket.setVelocityX((int)(fireball.accelerationX * 8000.0D));
         spawnPacket.setVelocityY((int)(fireball.accelerationY * 8000.0D));
         spawnPacket.setVelocityZ((int)(fireball.accelerationZ * 8000.0D));
         return spawnPacket;
      } else if (this.trackedEntity instanceof EntityEgg) {
         return new SpawnObjectPacket(this.trackedEntity, 62);
      } else if (this.trackedEntity instanceof EntityTNTPrimed) {
         return new SpawnObjectPacket(this.trackedEntity, 50);
      } else if (this.trackedEntity instanceof EntityEnderCrystal) {
         return new SpawnObjectPacket(this.trackedEntity, 51);
      } else if (this.trackedEntity instanceof EntityFallingBlock) {
         EntityFallingBlock fallingBlock = (EntityFallingBlock)this.trackedEntity;
         // The extra value is the state id of the falling block.
         return new SpawnObjectPacket(
               this.trackedEntity, 70, ItemStatType.getStateId(fallingBlock.getBlockState()));
      } else if (this.trackedEntity instanceof EntityArmorStand) {
         return new SpawnObjectPacket(this.trackedEntity, 78);
      } else if (this.trackedEntity instanceof EntityPainting) {
         return new SpawnPaintingPacket((EntityPainting)this.trackedEntity);
      } else if (this.trackedEntity instanceof EntityItemFrame) {
         EntityItemFrame itemFrame = (EntityItemFrame)this.trackedEntity;
         // The extra value is the facing index, and the spawn coordinates are overwritten with the
         // hanging position times 32, floored.
         SpawnObjectPacket spawnPacket = new SpawnObjectPacket(
               this.trackedEntity, 71, itemFrame.facing.getIndex());
         Vec3d pos = itemFrame.getPosition();
         spawnPacket.setX(MathHelper.floorFloat(pos.x() * 32));
         spawnPacket.setY(MathHelper.floorFloat(pos.y() * 32));
         spawnPacket.setZ(MathHelper.floorFloat(pos.z() * 32));
         return spawnPacket;
      } else if (this.trackedEntity instanceof EntityHanging) {
         EntityHanging hanging = (EntityHanging)this.trackedEntity;
         // Uses the same position override as item frames but carries no extra value.
         SpawnObjectPacket spawnPacket = new SpawnObjectPacket(this.trackedEntity, 77);
         Vec3d pos = hanging.getPosition();
         spawnPacket.setX(MathHelper.floorFloat(pos.x() * 32));
         spawnPacket.setY(MathHelper.floorFloat(pos.y() * 32));
         spawnPacket.setZ(MathHelper.floorFloat(pos.z() * 32));
         return spawnPacket;
      } else if (this.trackedEntity instanceof EntityXPOrb) {
         return new SpawnExperienceOrbPacket((EntityXPOrb)this.trackedEntity);
      } else {
         throw new IllegalArgumentException(
               "Don't know how to add " + this.trackedEntity.getClass() + "!");
      }
   }

   public void removePlayerIfPresent(ServerPlayer playerEntity) {
      if (this.trackingPlayers.contains(playerEntity)) {
         this.trackingPlayers.remove(playerEntity);
         playerEntity.destroyTrackedEntity(this.trackedEntity);
      }

   }
}
