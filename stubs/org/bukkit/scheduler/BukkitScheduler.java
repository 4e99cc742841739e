/** Bukkit API stand-in. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Declares a single method, unlike Bukkit's scheduler.
 */
public interface BukkitScheduler {

    int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
