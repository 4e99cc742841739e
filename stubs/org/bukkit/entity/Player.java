/** Bukkit API stand-in. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declares only getInventory, unlike Bukkit's Player.
 */
public interface Player extends LivingEntity, CommandSender {

    PlayerInventory getInventory();
}
