/*
 * Treats a null stack or one of type AIR as no item, letting the knockback handlers skip empty
 * hands.
 */
package me.st3rmy.removemobknockback.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemUtils {

    public static boolean isInvalidItem(ItemStack itemStack){
        return itemStack == null || itemStack.getType() == Material.AIR;
    }

}
