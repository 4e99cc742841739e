/** Stand-in for a Bukkit server: loads the plug-in, runs console lines, fires events and ticks. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public final class Server {

    private record Task(long due, Runnable task) {}

    public record Console(Consumer<String> out) implements ConsoleCommandSender {

        public void sendMessage(String message) {
            if (message != null) out.accept(message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    }

    /**
     * Handlers are keyed by their first parameter type and found by the event's exact class, so,
     * unlike Bukkit, a handler for a parent event class is never reached.
     */
    private static final Map<Class<?>, List<Consumer<Object>>> handlers = new HashMap<>();
    private static final List<Task> tasks = new ArrayList<>();
    private static long currentTick;
    private static int taskCount;
    private static JavaPlugin plugin;

    // Creates plugin.yml's main class with the data folder <plugins>/<name>/ and its commands, and enables it.
    @SuppressWarnings("unchecked")
    public static void load(File plugins) throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, PluginCommand> commands = new HashMap<>();
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) ->
                commands.put(name, new PluginCommand(command.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(plugins, (String) yml.get("name")), commands);
        plugin.onEnable();
    }

    // Runs a command line; an executor that returns false makes the sender get the usage.
    public static boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        // Runs the executor without first checking the command permission from plugin.yml, which
        // Bukkit does.
        boolean done = command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        if (!done) sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        return done;
    }

    public static void registerEvents(Listener listener, Plugin owner) {
        // getMethods finds only public methods; Bukkit also scans the listener's declared
        // non-public ones.
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
            // There is no check on parameter count, so an annotated method with no parameters
            // throws here instead of being skipped as Bukkit does.
            handlers.computeIfAbsent(method.getParameterTypes()[0], type -> new ArrayList<>()).add(event -> {
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not pass " + event + " to " + method, e);
                }
            });
        }
    }

    public static void fire(Object event) {
        handlers.getOrDefault(event.getClass(), List.of()).forEach(handler -> handler.accept(event));
    }

    public static int schedule(Plugin owner, Runnable task, long delay) {
        tasks.add(new Task(currentTick + delay, task));
        return ++taskCount;
    }

    public static void tick() {
        currentTick++;
        for (Task task : List.copyOf(tasks)) {
            if (task.due() <= currentTick && tasks.remove(task)) task.task().run();
        }
    }

    // A console line "hit <world> <material> [enchantment]": a player holding that item hits a zombie;
    // "shoot <world> <projectile> <material> [enchantment]": the player's projectile hits it. As in
    // the game, knockback follows the handlers, then a tick passes. Returns the zombie's velocity.
    public static Vector hit(String... words) {
        boolean shoot = words[0].equals("shoot");
        int at = shoot ? 3 : 2;
        ItemStack item = new ItemStack(Material.valueOf(words[at]));
        if (words.length > at + 1) item.getEnchantments().put(Enchantment.valueOf(words[at + 1]), 1);
        Body.Human player = new Body.Human(words[1], item, Set.of(), message -> {});
        Body.Mob zombie = new Body.Mob(EntityType.ZOMBIE, words[1]);
        fire(shoot ? new ProjectileHitEvent(new Body.Shot(EntityType.valueOf(words[2]), words[1], player), zombie)
                : new EntityDamageByEntityEvent(player, zombie));
        // The knockback is fixed whatever the item, enchantment or projectile, and is applied
        // after the handlers. Only a task that runs on the following tick can change the returned
        // velocity.
        zombie.setVelocity(new Vector(0.4, 0.4, 0));
        tick();
        return zombie.getVelocity();
    }

    public static void main(String[] args) throws Exception {
        load(new File("plugins"));
        Console console = new Console(System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].matches("hit|shoot")) System.out.println("zombie velocity: " + hit(words));
            else if (!line.isBlank()) dispatch(console, line);
        }
    }
}
