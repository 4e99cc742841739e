/** Bukkit API stand-in: a player's inventory, reduced to the item in hand. */
package org.bukkit.inventory;

public interface PlayerInventory {

    ItemStack getItemInHand();
}
