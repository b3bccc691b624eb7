/* Stand-in for the game's Task: a scheduled task. */
package net.minecraft.scheduler;

public interface Task extends Runnable {
}
