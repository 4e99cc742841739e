/*
 * Registers one RemoveKnockback listener with Bukkit's plugin manager under the given plugin on
 * construction, so its three handlers start receiving damage and projectile-hit events.
 */
package me.st3rmy.removemobknockback.registers;

import me.st3rmy.removemobknockback.RemoveMobKnockback;
import me.st3rmy.removemobknockback.events.RemoveKnockback;

import org.bukkit.Bukkit;

public class EventRegister {

    public EventRegister(RemoveMobKnockback removeMobKnockback){
        loadEvents(removeMobKnockback);
    }

    private void loadEvents(RemoveMobKnockback removeMobKnockback){
        Bukkit.getPluginManager().registerEvents(new RemoveKnockback(), removeMobKnockback);
    }

}
