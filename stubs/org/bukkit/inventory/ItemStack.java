/** Bukkit API stand-in. */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * The enchantment map here is live and mutable; Bukkit hands out a copy.
 */
public record ItemStack(Material getType, Map<Enchantment, Integer> getEnchantments) {

    public ItemStack(Material type) {
        this(type, new HashMap<>());
    }
}
