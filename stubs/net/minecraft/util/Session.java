/* Stand-in for the game's Session: the signed-in user's session. */
package net.minecraft.util;

public class Session {
    private final String username;

    public Session(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }
}
