/** Bukkit API stand-in: the enchantments that the plug-in checks. */
package org.bukkit.enchantments;

public enum Enchantment {
    KNOCKBACK, ARROW_KNOCKBACK
}
