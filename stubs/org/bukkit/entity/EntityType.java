/** Bukkit API stand-in: the entity types that config.yml and the stand-in host name. */
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ZOMBIE, ARROW, SNOWBALL, EGG
}
