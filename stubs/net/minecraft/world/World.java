/* Stand-in for the game's World: a world, with its player manager. */
package net.minecraft.world;

public class World {
    private final PlayerManager playerManager = new PlayerManager(10);

    public PlayerManager getPlayerManager() {
        return this.playerManager;
    }
}
