// Stand-in for the Bukkit server: loads one plug-in, then plays one player from standard input.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        List<String> permissions = Arrays.asList(args).subList(1, args.length);
        Player player = new Player() {
            public void sendMessage(String message) {
                out.println(message);
            }

            public boolean hasPermission(String name) {
                return permissions.contains(name);
            }
        };
        Server server = new Server();
        server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            server.chat(player, in.nextLine());
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    // A line that starts with "/" is a command, any other is chat.
    public void chat(Player player, String line) throws ReflectiveOperationException {
        if (!line.startsWith("/")) {
            pluginManager.callEvent(new AsyncPlayerChatEvent(player, line));
            return;
        }
        String[] words = line.substring(1).split(" ");
        // Aliases from plugin.yml are not matched here, unlike Bukkit.
        for (String name : plugin.getDescription().getCommands().keySet()) {
            if (name.equalsIgnoreCase(words[0])) {
                // The boolean from onCommand is dropped; Bukkit sends the command's usage text
                // when it is false.
                plugin.onCommand(player, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
                return;
            }
        }
        player.sendMessage("Unknown command");
    }
}
