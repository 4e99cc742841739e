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
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {

    private record Task(long due, Runnable task) {}

    // The console has every permission.
    public record Console(Consumer<String> out) implements ConsoleCommandSender {

        public void sendMessage(String message) {
            if (message != null) out.accept(message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    }

    private static final Map<Class<?>, List<Consumer<Object>>> handlers = new HashMap<>();
    private static final List<Task> tasks = new ArrayList<>();
    private static long currentTick;
    private static int taskCount;
    private static JavaPlugin plugin;

    // Creates plugin.yml's main class with the data folder <plugins>/<name>/ and the commands
    // declared there, and enables it.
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
        boolean done = command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        if (!done) sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        return done;
    }

    public static void registerEvents(Listener listener, Plugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) continue;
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

    // Advances one tick and runs the tasks that are due.
    public static void tick() {
        currentTick++;
        List<Task> due = tasks.stream().filter(task -> task.due() <= currentTick).toList();
        tasks.removeAll(due);
        due.forEach(task -> task.task().run());
    }

    public static void main(String[] args) throws Exception {
        load(new File("plugins"));
        Console console = new Console(System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) dispatch(console, line);
        }
    }
}
