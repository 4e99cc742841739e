/** Bukkit API stand-in. */
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/**
 * Declares no methods of its own, unlike Bukkit's LivingEntity.
 */
public interface LivingEntity extends Entity, ProjectileSource {
}
