/** Bukkit API stand-in. */
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/**
 * Bukkit's Projectile also declares setShooter; this stub doesn't.
 */
public interface Projectile extends Entity {

    ProjectileSource getShooter();
}
