/** Bukkit API stand-in: a command that a plug-in declares. */
package org.bukkit.command;

public abstract class Command {
}
