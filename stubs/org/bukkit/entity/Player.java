/** Bukkit API stand-in: a player, who holds an item and runs commands. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender {

    PlayerInventory getInventory();
}
