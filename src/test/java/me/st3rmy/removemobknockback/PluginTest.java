package me.st3rmy.removemobknockback;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import standin.Body;
import standin.Server;

/** The plug-in as the stand-in host enables it, once, in a new plugins folder. */
class PluginTest {

    static final String PREFIX = "\u00a78[\u00a72RemoveMob\u00a7aKnockback\u00a78] ";
    static final String USAGE = "/removemobknockback <info|version|reload|reset>";
    static Path config;

    @BeforeAll
    static void enable() throws Exception {
        Path plugins = Files.createTempDirectory("plugins");
        Server.load(plugins.toFile());
        config = plugins.resolve("RemoveMobKnockback/config.yml");
    }

    @AfterEach
    void restore() {
        console("reset");
    }

    static List<String> console(String args) {
        List<String> sent = new ArrayList<>();
        Server.dispatch(new Server.Console(sent::add), "removemobknockback " + args);
        return sent;
    }

    @SuppressWarnings("unchecked")
    static void set(String path, Object value) throws IOException {
        Map<String, Object> root = new Yaml().load(Files.readString(config)), section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.get(keys[i]);
        section.put(keys[keys.length - 1], value);
        Files.writeString(config, new Yaml().dump(root));
    }

    @Test
    void enablingWritesTheDefaultConfig() throws IOException {
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config));
    }

    @Test
    void infoAndVersionFromTheConsole() {
        List<String> info = console("info"), version = console("Version");
        assertTrue(info.get(0).contains("\u00a77/RemoveMobKnockback Reset - removemobknockback.reset"));
        assertTrue(version.get(0).contains("\u00a7fVersion: \u00a7a1.3"));
        assertEquals(2, info.size() + version.size());
    }

    @Test
    void aPlayerWithoutTheNodeGetsNoPerms() {
        for (String subcommand : List.of("info", "version", "reload", "reset")) {
            List<String> sent = new ArrayList<>();
            Server.dispatch(new Body.Human("world", new ItemStack(Material.AIR), Set.of(), sent::add), "removemobknockback " + subcommand);
            assertEquals(List.of(PREFIX + "\u00a7cYou do not have permission to do that."), sent, subcommand);
        }
    }

    @Test
    void reloadPicksUpAnEditedFile() throws IOException {
        set("messages.reload", "&eEdited");
        assertEquals(List.of(PREFIX + "\u00a7eEdited"), console("ReLoad"));
        set("messages.reload", "");
        assertEquals(List.of(), console("reload"));
    }

    @Test
    void resetBringsTheDefaultBack() throws IOException {
        set("messages.reset-config", "&eEdited");
        console("reload");
        assertEquals(List.of(PREFIX + "\u00a7aThe config has been reset to its defaults."), console("reset"));
        enablingWritesTheDefaultConfig();
    }

    @Test
    void unknownWordAndNoWordGetTheirMessages() {
        assertEquals(List.of(PREFIX + "\u00a7cUnknown argument. Type \u00a7a/removemobknockback info \u00a7cfor the commands."), console("bogus"));
        assertEquals(List.of(PREFIX + "\u00a77Type \u00a7a/removemobknockback info \u00a77for the commands.", USAGE), console(""));
    }

    @Test
    void aSenderNeitherPlayerNorConsoleGetsFalse() {
        List<String> sent = new ArrayList<>();
        CommandSender block = new CommandSender() {
            public void sendMessage(String message) {
                sent.add(message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        };
        assertFalse(Server.dispatch(block, "removemobknockback info"));
        assertEquals(List.of(USAGE), sent);
    }
}
