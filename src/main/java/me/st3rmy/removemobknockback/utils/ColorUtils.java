/*
 * Translates &-prefixed codes, e.g. "&aHi" becomes green "Hi".
 */
package me.st3rmy.removemobknockback.utils;

import org.bukkit.ChatColor;

public class ColorUtils {

    public static String toColor(String text){
        return ChatColor.translateAlternateColorCodes('&', text);
    }

}
