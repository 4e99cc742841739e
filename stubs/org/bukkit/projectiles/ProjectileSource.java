/** Bukkit API stand-in: what shoots a projectile. */
package org.bukkit.projectiles;

public interface ProjectileSource {
}
