/*
 * Hashes of text: hashName gives the SHA-256 of a player name as lower-case hex.
 */
package lib.util.text;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;

public final class HashUtil {
    private HashUtil() {
    }

    public static String hashName(String name) {
        return Hashing.sha256().hashString(name, StandardCharsets.UTF_8).toString();
    }
}
