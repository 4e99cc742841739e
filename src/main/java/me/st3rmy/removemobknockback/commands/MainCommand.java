/*
 * Handles the removemobknockback command for players and the console. It dispatches on the first
 * argument to info, version, reload or reset, and checks a separate permission for each. Reply
 * text comes from the Fields enum, except for the info and version texts, which are built in
 * place. After reload or reset it points Fields at the fresh configuration so later lookups see
 * the new values.
 */
package me.st3rmy.removemobknockback.commands;

import me.st3rmy.removemobknockback.RemoveMobKnockback;
import me.st3rmy.removemobknockback.config.Fields;
import me.st3rmy.removemobknockback.utils.ColorUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

    /**
     * Read when the executor is built, which happens in onEnable after the instance is set.
     */
    private final RemoveMobKnockback removeMobKnockback = RemoveMobKnockback.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Any other sender type gets false, which Bukkit answers by printing the command's usage.
        if (!(sender instanceof Player) && !(sender instanceof ConsoleCommandSender)) return false;

        if (args.length == 0){
            sender.sendMessage(Fields.NO_ARGS.getMessage());
            return false;
        }

        // Lower-casing makes subcommands case-insensitive, so "Reload" and "RELOAD" both match
        // "reload".
        switch (args[0].toLowerCase()) {

            case "info": {
                if (sender.hasPermission("removemobknockback.info")) {
                    sender.sendMessage(ColorUtils.toColor(
                            "\n&2&lRemoveMob&a&lKnockBack: " +
                            "\n \n\n&e&nCommands and Permissions:&r" +
                            "\n \n\n&7/RemoveMobKnockback - No permission" +
                            "\n&7/RemoveMobKnockback Info - removemobknockback.info" +
                            "\n&7/RemoveMobKnockback Version - removemobknockback.version" +
                            "\n&7/RemoveMobKnockback Reload - removemobknockback.reload" +
                            "\n&7/RemoveMobKnockback Reset - removemobknockback.reset\n \n"
                    ));
                } else {
                    sender.sendMessage(Fields.NO_PERMS.getMessage());
                }
                break;
            }

            case "version": {
                if (sender.hasPermission("removemobknockback.version")) {
                    sender.sendMessage(ColorUtils.toColor(
                            "\n&fAuthor: &5PluginDev" +
                            "\n&fVersion: &a1.3" +
                            "\n&fCoded with &c<3 &fIn Italy\n \n"));
                } else {
                    sender.sendMessage(Fields.NO_PERMS.getMessage());
                }
                break;
            }

            case "reload": {
                if (sender.hasPermission("removemobknockback.reload")) {
                    // Fields holds its own static reference to the configuration, so after the
                    // file is reread it is repointed at whatever getConfig now returns; otherwise
                    // its getters could keep reading the earlier object.
                    removeMobKnockback.getYamlConfig().reload();
                    FileConfiguration config = removeMobKnockback.getYamlConfig().getConfig();
                    Fields.config = config;
                    sender.sendMessage(Fields.RELOAD.getMessage());
                } else {
                    sender.sendMessage(Fields.NO_PERMS.getMessage());
                }
                break;
            }

            case "reset": {
                if (sender.hasPermission("removemobknockback.reset")){
                    // Same repointing as reload, applied after the file is reset, so the reset
                    // message below is already read from the reset configuration.
                    removeMobKnockback.getYamlConfig().reset();
                    FileConfiguration config = removeMobKnockback.getYamlConfig().getConfig();
                    Fields.config = config;
                    sender.sendMessage(Fields.RESET.getMessage());
                } else {
                    sender.sendMessage(Fields.NO_PERMS.getMessage());
                }
                break;
            }

            default: {
                sender.sendMessage(Fields.UNKNOWN_ARG.getMessage());
                break;
            }

        }


        // True tells Bukkit the command was handled, so no usage text appears, even for unknown
        // arguments or missing permissions.
        return true;
    }
}
