/** Bukkit API stand-in. */
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import standin.Server;

public final class Bukkit {

    /**
     * Routes to static host methods rather than to a server instance.
     */
    public static BukkitScheduler getScheduler() {
        return Server::schedule;
    }

    public static PluginManager getPluginManager() {
        return Server::registerEvents;
    }
}
