/* Stand-in for the game's PlayerConnection: a player's connection; keeps the packets sent, in order. */
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    public final List<Packet> sent = new ArrayList<>();

    public void send(Packet packet) {
        this.sent.add(packet);
    }
}
