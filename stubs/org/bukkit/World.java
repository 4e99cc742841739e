/** Bukkit API stand-in: a world, known by its name. */
package org.bukkit;

public interface World {

    String getName();
}
