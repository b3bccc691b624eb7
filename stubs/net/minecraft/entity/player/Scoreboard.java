/* Stand-in for the game's Scoreboard: the player base: profile, abilities, inventory and item in use. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.ScoreCriteriaWrapper;
import net.minecraft.util.ChatComponent;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Scoreboard extends LivingEntity {
    private final GameProfile profile;
    public final World world;
    public final PlayerAbilities abilities = new PlayerAbilities();
    public final InventoryPlayer inventory = new InventoryPlayer();
    public float eyeHeight = 1.62F;
    public boolean eating;
    public boolean sleeping;
    private ScoreCriteriaWrapper itemInUse;
    private int itemInUseCount;

    public Scoreboard(World world, GameProfile profile) {
        this.world = world;
        this.profile = profile;
    }

    public static UUID getOfflineUUID(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public GameProfile getGameProfile() {
        return this.profile;
    }

    public UUID getUniqueID() {
        return this.profile.getId();
    }

    /**
     * Always false in this stub, while the game's player reports true in spectator mode.
     */
    public boolean isSpectator() {
        return false;
    }

    public boolean hasAttributeUpdates() {
        return this.sleeping;
    }

    public boolean isEating() {
        return this.eating;
    }

    public void setItemInUse(ScoreCriteriaWrapper stack, int duration) {
        this.itemInUse = stack;
        this.itemInUseCount = duration;
    }

    public void stopEating() {
        this.itemInUse = null;
        this.itemInUseCount = 0;
    }

    public boolean isUsingItem() {
        return this.itemInUse != null;
    }

    public ScoreCriteriaWrapper getItemInUse() {
        return this.itemInUse;
    }

    public int getItemInUseCount() {
        return this.itemInUseCount;
    }

    public void setInventorySlot(int slot, ScoreCriteriaWrapper stack) {
    }

    public void sendPacket(ChatComponent message) {
    }

    public boolean canUseCommand(int permLevel, String commandName) {
        return false;
    }

    public Vec3 getPosition() {
        return new Vec3(this.posX, this.posY, this.posZ);
    }
}
