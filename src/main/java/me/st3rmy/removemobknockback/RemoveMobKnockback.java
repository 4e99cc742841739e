/*
 * Bukkit plugin entry point: on enable it stores itself in a static field, loads config.yml
 * through a FileManager, then builds the command and event registers, which hook up their handlers
 * as they are constructed.
 */
package me.st3rmy.removemobknockback;

import me.st3rmy.removemobknockback.config.FileManager;
import me.st3rmy.removemobknockback.registers.CommandRegister;
import me.st3rmy.removemobknockback.registers.EventRegister;

import org.bukkit.plugin.java.JavaPlugin;

public class RemoveMobKnockback extends JavaPlugin {

    private static RemoveMobKnockback instance;

    private CommandRegister commandRegister;
    private EventRegister eventRegister;

    private FileManager yamlConfig;

    public static RemoveMobKnockback getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Set first, because MainCommand, RemoveKnockback and Fields all fetch the plugin through
        // getInstance.
        instance = this;

        this.yamlConfig = new FileManager(getDataFolder(), "config.yml");

        this.commandRegister = new CommandRegister(this);
        this.eventRegister = new EventRegister(this);
    }

    public CommandRegister getCommandRegister() {return commandRegister;}

    public EventRegister getEventRegister() {return eventRegister;}

    public FileManager getYamlConfig() {return yamlConfig;}

}
