/*
 * Maps each configurable setting and message to its dotted YAML path and reads it from one shared
 * FileConfiguration. Every getter resolves the constant's path against the static config field,
 * which MainCommand replaces after a reload or reset.
 */
package me.st3rmy.removemobknockback.config;

import java.util.List;

import me.st3rmy.removemobknockback.RemoveMobKnockback;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public enum Fields {

    NO_PERMS("messages.no-perms"),
    NO_ARGS("messages.no-args"),
    UNKNOWN_ARG("messages.unknown-arg"),
    RELOAD("messages.reload"),
    RESET("messages.reset-config"),

    HAND_KNOCKBACK_BOOLEAN("knockback-settings.hand-knockback.enabled"),
    HAND_ENABLED_IN_WORLDS("knockback-settings.hand-knockback.enabled-in-worlds"),

    ITEMS_KNOCKBACK_BOOLEAN("knockback-settings.items-knockback.enabled"),
    ITEMS_ENABLED_IN_WORLDS("knockback-settings.items-knockback.enabled-in-worlds"),
    KNOCKBACK_ENCHANT_TOGGLE("knockback-settings.items-knockback.knockback-enchant"),
    KNOCKBACK_ITEMS("knockback-settings.items-knockback.knockback-items"),

    PROJECTILES_KNOCKBACK_BOOLEAN("knockback-settings.projectiles-knockback.enabled"),
    PROJECTILES_ENABLED_IN_WORLDS("knockback-settings.projectiles-knockback.enabled-in-worlds"),
    PUNCH_ENCHANT_TOGGLE("knockback-settings.projectiles-knockback.punch-enchant"),
    NO_KNOCKBACK_PROJECTILES("knockback-settings.projectiles-knockback.no-knockback-projectiles");

    private final String dir;
    /**
     * Initialised when the enum class is first loaded, so its first use must come after onEnable
     * has created the FileManager.
     */
    public static FileConfiguration config = RemoveMobKnockback.getInstance().getYamlConfig().getConfig();

    Fields(String dir){
        this.dir = dir;
    }

    public String getMessage(){
        String s = config.getString(dir);
        // An empty message yields null; otherwise the "prefix" value is prepended and & codes
        // translated, e.g. prefix "&7[RMK] " plus "Reloaded" gives a gray "[RMK] Reloaded".
        return (s.length() == 0) ? null : ChatColor.translateAlternateColorCodes('&', config.getString("prefix") + s);
    }

    public String getString(){
        return config.getString(dir);
    }

    public List<String> getStringList(){
        return config.getStringList(this.dir);
    }

    public boolean getBoolean(){
        return config.getBoolean(dir);
    }

    public int getInt(){
        return config.getInt(dir);
    }

}
