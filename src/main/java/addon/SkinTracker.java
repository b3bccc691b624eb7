/*
 * Keeps track of the client players created, in order of creation.
 */
package addon;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.skin.AbstractClientPlayer;

public final class SkinTracker {
    private static final List<AbstractClientPlayer> players = new CopyOnWriteArrayList<>();

    private SkinTracker() {
    }

    public static void register(AbstractClientPlayer player) {
        players.add(player);
    }

    public static List<AbstractClientPlayer> getPlayers() {
        return players;
    }
}
