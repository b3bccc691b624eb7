/* Stand-in for the game's ServerPlayer: a player on the server, with its connection. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.network.PlayerConnection;
import net.minecraft.world.World;

public class ServerPlayer extends Scoreboard {
    public final PlayerConnection connection = new PlayerConnection();
    public final List<Entity> destroyed = new ArrayList<>();

    public ServerPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    public World getWorld() {
        return this.world;
    }

    /**
     * Only lists it; the game queues its id for a destroy packet.
     */
    public void destroyTrackedEntity(Entity entity) {
        this.destroyed.add(entity);
    }
}
