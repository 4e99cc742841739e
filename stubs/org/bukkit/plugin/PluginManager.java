/** Bukkit API stand-in. */
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * Declares only registerEvents, so a lambda can implement it.
 */
public interface PluginManager {

    void registerEvents(Listener listener, Plugin plugin);
}
