/* Stand-in for the game's CapeHandler: the cape handler; schedule starts a delayed apply of a task. */
package net.minecraft.client.skin;

import net.minecraft.scheduler.Task;

public class CapeHandler {
    public final State state = new State();

    public void apply(Task task) {
        this.state.pending = null;
        task.run();
    }

    public Thread schedule(Task task, Object pending) {
        this.state.pending = pending;
        Thread thread = new Thread(new DelayedCapeApply(this, task));
        thread.start();
        return thread;
    }

    public static class State {
        public volatile Object pending;
    }
}
