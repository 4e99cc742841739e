/** Bukkit API stand-in. */
package org.bukkit.command;

/**
 * Declares far fewer methods than Bukkit's CommandSender.
 */
public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);
}
