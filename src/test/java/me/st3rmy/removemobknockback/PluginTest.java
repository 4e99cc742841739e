/*
 * Enables the plug-in once for the whole class through the host, in a new temporary plugins
 * folder. Tests then drive it in two ways: console command lines whose replies are collected into
 * lists, and simulated hits whose zombie velocity shows whether knockback survived. set edits
 * config.yml through SnakeYAML and then issues reload. Every test ends with a reset, so each one
 * starts from the bundled defaults.
 */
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
import org.bukkit.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import standin.Body;
import standin.Server;

/** The plug-in as the stand-in host enables it, once, in a new plugins folder. */
class PluginTest {

    /**
     * Each plug-in reply in these tests is expected to begin with this text, after its & codes
     * have become section signs.
     */
    static final String PREFIX = "§8[§2RemoveMob§aKnockback§8] ";
    /**
     * The host sends this text when the executor returns false.
     */
    static final String USAGE = "/removemobknockback <info|version|reload|reset>";
    /**
     * Set once in enable and read or rewritten by the helpers and by the byte comparison.
     */
    static Path config;

    @BeforeAll
    static void enable() throws Exception {
        Path plugins = Files.createTempDirectory("plugins");
        Server.load(plugins.toFile());
        // The folder name must match the name in plugin.yml, because the host builds the data
        // folder from that name.
        config = plugins.resolve("RemoveMobKnockback/config.yml");
    }

    @AfterEach
    void restore() {
        // The plug-in is enabled only once, so without this a value set in one test would carry
        // into the next.
        console("reset");
    }

    /**
     * Collects every message sent to a console sender. With an empty args string, the host trims
     * the line down to the bare command name.
     */
    static List<String> console(String args) {
        List<String> sent = new ArrayList<>();
        Server.dispatch(new Server.Console(sent::add), "removemobknockback " + args);
        return sent;
    }

    // Sets a dotted path in config.yml and reloads it.
    @SuppressWarnings("unchecked")
    static void set(String path, Object value) throws IOException {
        // root and section start as the same map. The loop moves section down through each parent
        // key, so put changes root in place; for "messages.reload" it reaches root.messages and
        // puts reload there.
        Map<String, Object> root = new Yaml().load(Files.readString(config)), section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.get(keys[i]);
        section.put(keys[keys.length - 1], value);
        // SnakeYAML rewrites the whole file, so comments in it are lost until the next reset.
        Files.writeString(config, new Yaml().dump(root));
        console("reload");
    }

    // Runs a line such as "hit world AIR".
    static boolean kept(String line) {
        // The host returns the zombie's velocity one tick after the hit; anything other than the
        // zero vector counts as knockback kept.
        return !Server.hit(line.split(" ")).equals(new Vector());
    }

    static List<Boolean> keptKinds(String world) {
        // The order is hand, items, projectiles: an empty hand, a plain stick, and an arrow shot
        // while holding a bow.
        return List.of(kept("hit " + world + " AIR"), kept("hit " + world + " STICK"), kept("shoot " + world + " ARROW BOW"));
    }

    // Sets the key in one kind's section at a time: only that kind keeps its knockback.
    static void keepsOnlyItsKind(String key, Object value, String world) throws IOException {
        List<String> kinds = List.of("hand", "items", "projectiles");
        for (String kind : kinds) {
            set("knockback-settings." + kind + "-knockback." + key, value);
            // kind::equals builds the expected pattern from the loop's kind; for "items" it gives
            // [false, true, false].
            assertEquals(kinds.stream().map(kind::equals).toList(), keptKinds(world), kind);
            // Resetting before the next kind keeps only one section different from the defaults at
            // a time.
            console("reset");
        }
    }

    @Test
    void enablingWritesTheDefaultConfig() throws IOException {
        // This compares bytes, so the written file must be an exact copy of the resource, not just
        // equivalent YAML.
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config));
    }

    @Test
    void infoAndVersionFromTheConsole() {
        // "Version" with a capital V checks that subcommands are matched regardless of case.
        List<String> info = console("info"), version = console("Version");
        assertTrue(info.get(0).contains("§7/RemoveMobKnockback Reset - removemobknockback.reset"));
        assertTrue(version.get(0).contains("§fVersion: §a1.3"));
        // Together the two subcommands must send exactly two messages, one each.
        assertEquals(2, info.size() + version.size());
    }

    @Test
    void aPlayerWithoutTheNodeGetsNoPerms() {
        for (String subcommand : List.of("info", "version", "reload", "reset")) {
            List<String> sent = new ArrayList<>();
            // An empty permission set means the player holds no node at all.
            Server.dispatch(new Body.Human("world", new ItemStack(Material.AIR), Set.of(), sent::add), "removemobknockback " + subcommand);
            assertEquals(List.of(PREFIX + "§cYou do not have permission to do that."), sent, subcommand);
        }
    }

    @Test
    void reloadPicksUpAnEditedFile() throws IOException {
        set("messages.reload", "&eEdited");
        // "&e" must come out as "§e", and the mixed-case "ReLoad" must still be recognised.
        assertEquals(List.of(PREFIX + "§eEdited"), console("ReLoad"));
        set("messages.reload", "");
        // An empty configured message must produce no message at all, not even the bare prefix.
        assertEquals(List.of(), console("reload"));
    }

    @Test
    void resetBringsTheDefaultBack() throws IOException {
        set("messages.reset-config", "&eEdited");
        // The default text is expected here, not the edited one.
        assertEquals(List.of(PREFIX + "§aThe config has been reset to its defaults."), console("reset"));
        // Reusing the byte check confirms that the file on disk was overwritten.
        enablingWritesTheDefaultConfig();
    }

    @Test
    void unknownWordAndNoWordGetTheirMessages() {
        assertEquals(List.of(PREFIX + "§cUnknown argument. Type §a/removemobknockback info §cfor the commands."), console("bogus"));
        // With no word, the hint comes first and the usage second; the usage is sent by the host
        // because the executor returned false.
        assertEquals(List.of(PREFIX + "§7Type §a/removemobknockback info §7for the commands.", USAGE), console(""));
    }

    @Test
    void aSenderNeitherPlayerNorConsoleGetsFalse() {
        List<String> sent = new ArrayList<>();
        // Implements only the two methods CommandSender declares, so this sender is neither a
        // Player nor a ConsoleCommandSender.
        CommandSender block = new CommandSender() {
            public void sendMessage(String message) {
                sent.add(message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        };
        // dispatch returns the executor's result and sends USAGE when that result is false.
        assertFalse(Server.dispatch(block, "removemobknockback info"));
        assertEquals(List.of(USAGE), sent);
    }

    @Test
    void theDefaultsRemoveEveryKind() {
        assertEquals(List.of(false, false, false), keptKinds("world"));
    }

    @Test
    void enabledKeepsItsKind() throws IOException {
        keepsOnlyItsKind("enabled", true, "world");
    }

    @Test
    void aListedWorldKeepsItsKind() throws IOException {
        // Only "nether" is listed and the hit happens in that world, so the world alone decides
        // that the kind keeps its knockback.
        keepsOnlyItsKind("enabled-in-worlds", List.of("nether"), "nether");
    }

    @Test
    void aListedItemKeepsItsKnockback() throws IOException {
        set("knockback-settings.items-knockback.knockback-items", List.of("DIAMOND_SWORD"));
        // Listing DIAMOND_SWORD affects only that item: a stick still loses its knockback.
        assertTrue(kept("hit world DIAMOND_SWORD"));
        assertFalse(kept("hit world STICK"));
    }

    @Test
    void theKnockbackEnchantKeepsItsKnockbackWhenToggled() throws IOException {
        // Before the toggle, the Knockback enchantment alone does not keep knockback.
        assertFalse(kept("hit world STICK KNOCKBACK"));
        set("knockback-settings.items-knockback.knockback-enchant", true);
        assertTrue(kept("hit world STICK KNOCKBACK"));
        assertFalse(kept("hit world STICK"));
    }

    @Test
    void anUnlistedProjectileOrAnEmptyHandKeepsItsKnockback() {
        assertTrue(kept("shoot world SNOWBALL SNOWBALL"));
        // An arrow fired with an empty hand keeps its knockback, unlike "ARROW BOW" in keptKinds,
        // which loses it under the defaults.
        assertTrue(kept("shoot world ARROW AIR"));
    }

    @Test
    void punchOnABowKeepsItsKnockbackWhenToggled() throws IOException {
        assertFalse(kept("shoot world ARROW BOW ARROW_KNOCKBACK"));
        set("knockback-settings.projectiles-knockback.punch-enchant", true);
        assertTrue(kept("shoot world ARROW BOW ARROW_KNOCKBACK"));
        // Punch counts only with a bow in hand: the same arrow and enchantment fired from a
        // crossbow still lose knockback.
        assertFalse(kept("shoot world ARROW CROSSBOW ARROW_KNOCKBACK"));
    }
}
