/** Bukkit API stand-in. */
package org.bukkit.enchantments;

public enum Enchantment {
    KNOCKBACK, ARROW_KNOCKBACK
}
