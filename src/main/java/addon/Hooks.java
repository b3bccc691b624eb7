/*
 * Hooks that other addon code can set to override values the game computes. A hook is active once
 * a handler is set; invoking it runs the handler on the given arguments.
 */
package addon;

import java.util.function.Function;

public final class Hooks {
    public static final Hook fovModifierHook = new Hook();

    private Hooks() {
    }

    public static Float invokeFloat(Hook hook, Object... args) {
        return ((Number) hook.handler.apply(args)).floatValue();
    }

    public static final class Hook {
        private volatile Function<Object[], Object> handler;

        public boolean isActive() {
            return this.handler != null;
        }

        public void set(Function<Object[], Object> handler) {
            this.handler = handler;
        }
    }
}
