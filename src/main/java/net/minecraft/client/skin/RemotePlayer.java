/*
 * Client-side copy of another player, moved by interpolating toward positions the server reports
 * rather than by local physics. setServerPositionAndRotation stores a target and a step count, and
 * each updateCameraAngles call covers one step's share of the remaining distance and turn, then
 * eases walk-swing and tilt values for rendering. updateArmAnimation derives limb swing from the
 * distance moved and mirrors the eating flag into item-use state.
 */
package net.minecraft.client.skin;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ScoreCriteriaWrapper;
import net.minecraft.util.BoundingBox;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class RemotePlayer
extends AbstractClientPlayer {
    private boolean usingItem;
    private int positionSteps;
    private double serverX;
    private double serverY;
    private double serverZ;
    private double serverYaw;
    private double serverPitch;

    public RemotePlayer(World world, GameProfile gameProfile) {
        super(world, gameProfile);
        this.stepHeight = 0.0f;
        this.ignoreFrustumCheck = true;
        this.eyeHeight = 0.25f;
        this.renderDistance = 10.0;
    }

    @Override
    public boolean isAlwaysVisibleTo(BoundingBox boundingBox, float partialTicks) {
        return true;
    }

    @Override
    public void setServerPositionAndRotation(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        // Only stores the target; the movement itself happens over the next posRotationIncrements
        // calls to updateCameraAngles.
        this.serverX = x;
        this.serverY = y;
        this.serverZ = z;
        this.serverYaw = yaw;
        this.serverPitch = pitch;
        this.positionSteps = posRotationIncrements;
    }

    @Override
    public void updateArmAnimation() {
        this.eyeHeight = 0.0f;
        super.updateArmAnimation();
        this.prevSwingProgress = this.swingProgress;
        double dx = this.posX - this.prevPosX;
        double dz = this.posZ - this.prevPosZ;
        // Horizontal distance since the last tick times 4, capped at 1: moving 0.1 units gives
        // 0.4, and 0.25 or more gives the full swing.
        float swing = MathHelper.sqrt(dx * dx + dz * dz) * 4.0f;
        if (swing > 1.0f) {
            swing = 1.0f;
        }
        // Eases 40% of the way toward the target on each call instead of jumping to it.
        this.swingProgress += (swing - this.swingProgress) * 0.4f;
        this.animationTicks += this.swingProgress;
        // usingItem records the last seen eating state so each change acts once: starting to eat
        // with an item in the held slot puts it in use for its full duration, and stopping ends
        // the use. Eating with an empty held slot leaves usingItem false, so the check repeats on
        // later calls.
        if (!this.usingItem && this.isEating() && this.inventory.mainInventory[this.inventory.currentItem] != null) {
            ScoreCriteriaWrapper itemStack = this.inventory.mainInventory[this.inventory.currentItem];
            this.setItemInUse(itemStack, itemStack.getItem().getMaxItemUseDuration(itemStack));
            this.usingItem = true;
        } else if (this.usingItem && !this.isEating()) {
            this.stopEating();
            this.usingItem = false;
        }
    }

    @Override
    public void updateCameraAngles() {
        if (this.positionSteps > 0) {
            // Covers 1/positionSteps of the remaining gap, so the target is reached exactly when
            // the count reaches 0: with 3 steps from x 0 to 6 the positions are 2, 4, then 6.
            double x = this.posX + (this.serverX - this.posX) / this.positionSteps;
            double y = this.posY + (this.serverY - this.posY) / this.positionSteps;
            double z = this.posZ + (this.serverZ - this.posZ) / this.positionSteps;
            double yawDelta;
            // Wrap the yaw difference into [-180, 180).
            for (yawDelta = this.serverYaw - this.rotationYaw; yawDelta < -180.0; yawDelta += 360.0) {
            }
            while (yawDelta >= 180.0) {
                yawDelta -= 360.0;
            }
            // Turning by the wrapped difference takes the short way round: from -170 toward 170
            // the raw difference of 340 becomes -20, so the yaw crosses the seam by 20 degrees
            // instead of turning 340.
            this.rotationYaw = (float)(this.rotationYaw + yawDelta / this.positionSteps);
            this.rotationPitch = (float)(this.rotationPitch + (this.serverPitch - this.rotationPitch) / this.positionSteps);
            --this.positionSteps;
            this.setPosition(x, y, z);
            this.setRotation(this.rotationYaw, this.rotationPitch);
        }
        this.prevRenderSwing = this.renderSwing;
        this.updateAnimation();
        // The swing target is horizontal speed capped at 0.1; the tilt target comes from vertical
        // motion through atan, scaled by 15.
        float swingTarget = MathHelper.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        float tiltTarget = (float)Math.atan(-this.motionY * 0.2f) * 15.0f;
        if (swingTarget > 0.1f) {
            swingTarget = 0.1f;
        }
        // Swing applies only on the ground and tilt only in the air, and both are zeroed when
        // speed is not positive; the results are then eased by 40% and 80% per call.
        if (!this.onGround || this.getSpeed() <= 0.0f) {
            swingTarget = 0.0f;
        }
        if (this.onGround || this.getSpeed() <= 0.0f) {
            tiltTarget = 0.0f;
        }
        this.renderSwing += (swingTarget - this.renderSwing) * 0.4f;
        this.renderTilt += (tiltTarget - this.renderTilt) * 0.8f;
    }

    @Override
    public void setInventorySlot(int slotIn, ScoreCriteriaWrapper stack) {
        // Slot 0 is the held item; higher slots go to armor at slot minus one, so slot 1 writes
        // armorInventory[0].
        if (slotIn == 0) {
            this.inventory.mainInventory[this.inventory.currentItem] = stack;
        } else {
            this.inventory.armorInventory[slotIn - 1] = stack;
        }
    }

    @Override
    public void sendPacket(ChatComponent packetIn) {
        Minecraft.getMinecraft().netHandler.getNetworkManager().sendPacket(packetIn);
    }

    @Override
    public boolean canUseCommand(int permLevel, String commandName) {
        return false;
    }

    @Override
    public Vec3 getPosition() {
        // Offsets each coordinate of the entity position by 0.5.
        return new Vec3(this.posX + 0.5, this.posY + 0.5, this.posZ + 0.5);
    }
}
