/*
 * Binds a new MainCommand executor to the removemobknockback command on construction; the command
 * must be declared in plugin.yml, or getCommand returns null.
 */
package me.st3rmy.removemobknockback.registers;

import me.st3rmy.removemobknockback.RemoveMobKnockback;
import me.st3rmy.removemobknockback.commands.MainCommand;

public class CommandRegister {

    public CommandRegister(RemoveMobKnockback removeMobKnockback){
        loadCommands(removeMobKnockback);
    }

    private void loadCommands(RemoveMobKnockback plugin){
        plugin.getCommand("removemobknockback").setExecutor(new MainCommand());
    }

}
