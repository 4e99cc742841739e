/** Bukkit API stand-in. */
package org.bukkit;

public enum Material {
    AIR, BOW, CROSSBOW, DIAMOND_SWORD, STICK, SNOWBALL
}
