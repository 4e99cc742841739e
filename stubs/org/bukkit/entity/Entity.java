/** Bukkit API stand-in. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * Declares only three of Bukkit's Entity methods.
 */
public interface Entity {

    Location getLocation();

    void setVelocity(Vector velocity);

    EntityType getType();
}
