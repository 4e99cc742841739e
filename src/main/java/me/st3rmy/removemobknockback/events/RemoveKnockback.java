/*
 * Cancels knockback by zeroing the victim's velocity in three cases: bare-hand hits by players,
 * item hits by players, and player projectile hits. Each handler first reads its feature switch
 * and world list from Fields. Only then does it reach the velocity reset.
 */
package me.st3rmy.removemobknockback.events;

import me.st3rmy.removemobknockback.RemoveMobKnockback;
import me.st3rmy.removemobknockback.config.Fields;
import me.st3rmy.removemobknockback.utils.ItemUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class RemoveKnockback implements Listener {

    private final RemoveMobKnockback removeMobKnockback = RemoveMobKnockback.getInstance();

    @EventHandler
    public void onHandKnockBack(EntityDamageByEntityEvent e){
        // True means knockback stays, so removal only runs when this setting is false.
        if (Fields.HAND_KNOCKBACK_BOOLEAN.getBoolean()) return;
        // Worlds listed here keep knockback; the world is taken from the damager's location.
        if (Fields.HAND_ENABLED_IN_WORLDS.getStringList().contains(e.getDamager().getLocation().getWorld().getName())) return;
        if (!(e.getDamager() instanceof Player)) return;
        if (!(e.getEntity() instanceof LivingEntity)) return;

        Player p = (Player) e.getDamager();
        Material material = p.getInventory().getItemInHand().getType();

        // Only empty-hand hits are handled here; hits with an item go to onItemsKnockBack.
        if (material != Material.AIR) return;

        Entity entity = e.getEntity();
        // Velocity is cleared now and again one tick later, so motion set after this handler runs
        // in the current tick is also removed.
        Bukkit.getScheduler().scheduleSyncDelayedTask(removeMobKnockback, () -> entity.setVelocity(new Vector()), 1);
        entity.setVelocity(new Vector());
    }

    @EventHandler
    public void onItemsKnockBack(EntityDamageByEntityEvent e){
        if (Fields.ITEMS_KNOCKBACK_BOOLEAN.getBoolean()) return;
        if (Fields.ITEMS_ENABLED_IN_WORLDS.getStringList().contains(e.getDamager().getLocation().getWorld().getName())) return;
        if (!(e.getDamager() instanceof Player)) return;
        if (!(e.getEntity() instanceof LivingEntity)) return;

        // With the toggle on, items carrying the Knockback enchantment keep their knockback.
        if (Fields.KNOCKBACK_ENCHANT_TOGGLE.getBoolean()){
            Player p1 = (Player) e.getDamager();
            if (p1.getInventory().getItemInHand().getEnchantments().containsKey(Enchantment.KNOCKBACK)){
                return;
            }
        }

        Player p = (Player) e.getDamager();
        ItemStack itemStack = p.getInventory().getItemInHand();

        if (ItemUtils.isInvalidItem(itemStack)) return;
        // Items listed by Material name, such as "STICK", keep knockback.
        if (Fields.KNOCKBACK_ITEMS.getStringList().contains(itemStack.getType().toString())) return;

        Entity entity = e.getEntity();
        Bukkit.getScheduler().scheduleSyncDelayedTask(removeMobKnockback, () -> entity.setVelocity(new Vector()), 1);
        entity.setVelocity(new Vector());
    }

    @EventHandler
    public void onProjectileKnockBack(ProjectileHitEvent e){
        if (Fields.PROJECTILES_KNOCKBACK_BOOLEAN.getBoolean()) return;
        if (!(e.getEntity().getShooter() instanceof Player)) return;
        if (Fields.PROJECTILES_ENABLED_IN_WORLDS.getStringList().contains(((Player) e.getEntity().getShooter()).getLocation().getWorld().getName())) return;
        // Unlike the item list, this list names the projectile types whose knockback is removed,
        // e.g. "ARROW"; unlisted types are left alone.
        if (!Fields.NO_KNOCKBACK_PROJECTILES.getStringList().contains(e.getEntityType().toString())) return;

        Player p = (Player) e.getEntity().getShooter();
        // This is the item in the shooter's hand when the projectile lands, not necessarily the
        // one that fired it; an empty hand skips removal.
        ItemStack itemStack = p.getInventory().getItemInHand();

        if (ItemUtils.isInvalidItem(itemStack)) return;

        if (Fields.PUNCH_ENCHANT_TOGGLE.getBoolean()) {
            // With the toggle on, a Punch-enchanted bow in hand keeps its knockback.
            if (itemStack.getType() == Material.BOW && itemStack.getEnchantments().containsKey(Enchantment.ARROW_KNOCKBACK)) return;
        }

        // Also exits when a block was hit, since getHitEntity is then null and fails instanceof.
        if (!(e.getHitEntity() instanceof LivingEntity)) return;

        Entity entity = e.getHitEntity();
        Bukkit.getScheduler().scheduleSyncDelayedTask(removeMobKnockback, () -> entity.setVelocity(new Vector()), 1);
        entity.setVelocity(new Vector());
    }

}
