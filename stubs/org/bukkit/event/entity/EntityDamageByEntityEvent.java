/** Bukkit API stand-in. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Has no damage, cause or cancel state, unlike Bukkit's event.
 */
public record EntityDamageByEntityEvent(Entity getDamager, Entity getEntity) {
}
