/** Bukkit API stand-in: a projectile hits an entity, or a block when that is null. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;

public class ProjectileHitEvent {

    private final Projectile projectile;
    private final Entity hitEntity;

    public ProjectileHitEvent(Projectile projectile, Entity hitEntity) {
        this.projectile = projectile;
        this.hitEntity = hitEntity;
    }

    public Projectile getEntity() {
        return projectile;
    }

    public EntityType getEntityType() {
        return projectile.getType();
    }

    public Entity getHitEntity() {
        return hitEntity;
    }
}
