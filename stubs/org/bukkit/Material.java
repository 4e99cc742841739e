/** Bukkit API stand-in: the item types that config.yml and the stand-in host name. */
package org.bukkit;

public enum Material {
    AIR, BOW, CROSSBOW, DIAMOND_SWORD, STICK, SNOWBALL, EGG
}
