/*
 * Addon options, read from system properties: addon.capes (default true) turns capes on or off.
 */
package addon;

public final class Options {
    private Options() {
    }

    public static boolean capesEnabled() {
        return Boolean.parseBoolean(System.getProperty("addon.capes", "true"));
    }
}
