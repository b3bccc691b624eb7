/*
 * Runnable that waits seven seconds, then applies the task through the handler only if the
 * handler's state still holds a pending value; an interrupt prints the trace and skips applying.
 */
package net.minecraft.client.skin;

import net.minecraft.scheduler.Task;

class DelayedCapeApply
implements Runnable {
    final CapeHandler handler;
    private final Task task;

    DelayedCapeApply(CapeHandler handler, Task task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(7000);
            if (this.handler.state.pending != null) {
                this.handler.apply(this.task);
            }
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
