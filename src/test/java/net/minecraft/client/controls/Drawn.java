/*
 * Captures everything printed to System.out while an action runs and returns it as UTF-8 text.
 */
package net.minecraft.client.controls;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** Collects what the stand-in screen prints while an action runs. */
final class Drawn {
    private Drawn() {
    }

    /**
     * The saved stream is restored in finally, so a throwing action still restores output; its
     * exception then propagates and nothing is returned.
     */
    static String by(Runnable action) {
        PrintStream screen = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(screen);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
