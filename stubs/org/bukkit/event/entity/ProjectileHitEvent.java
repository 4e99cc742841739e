/** Bukkit API stand-in. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;

/**
 * Has no hit-block accessors, unlike Bukkit's event.
 */
public record ProjectileHitEvent(Projectile getEntity, Entity getHitEntity) {

    public EntityType getEntityType() {
        return getEntity.getType();
    }
}
