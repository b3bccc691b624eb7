/* Stand-in for the game's NetworkManager: the client's connection; keeps what is sent. */
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkManager {
    public final List<Object> sent = new ArrayList<>();

    public void sendPacket(Object packet) {
        this.sent.add(packet);
    }
}
