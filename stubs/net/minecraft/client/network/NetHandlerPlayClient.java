/* Stand-in for the game's NetHandlerPlayClient: the client's net handler: the player list and the network manager. */
package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.NetworkManager;

public class NetHandlerPlayClient {
    private final Map<UUID, PlayerInfo> playerInfo = new HashMap<>();
    private final NetworkManager networkManager = new NetworkManager();

    public PlayerInfo getPlayerInfo(UUID id) {
        return this.playerInfo.get(id);
    }

    public void addPlayerInfo(PlayerInfo info) {
        this.playerInfo.put(info.getGameProfile().getId(), info);
    }

    public NetworkManager getNetworkManager() {
        return this.networkManager;
    }
}
