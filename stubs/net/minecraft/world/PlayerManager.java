/* Stand-in for the game's PlayerManager: which chunks players watch: those within the view radius of their own chunk. */
package net.minecraft.world;

import net.minecraft.entity.player.ServerPlayer;

public class PlayerManager {
    private final int viewRadius;

    public PlayerManager(int viewRadius) {
        this.viewRadius = viewRadius;
    }

    public boolean isPlayerWatching(ServerPlayer player, int chunkX, int chunkZ) {
        return Math.abs(player.chunkX - chunkX) <= this.viewRadius && Math.abs(player.chunkZ - chunkZ) <= this.viewRadius;
    }
}
