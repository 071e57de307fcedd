// Minecraft server stand-in: loads the plug-in that plugin.yml names and plays console lines to it.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    Map<String, Command> commands = new HashMap<>();
    Listener listener;
    /**
     * Bukkit returns a separate PluginManager; this stub returns the server itself.
     */
    public Server getPluginManager() { return this; }
    /**
     * Keeps only the latest listener, whereas Bukkit registers every listener it is given.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    public Command getPluginCommand(String name) { return commands.get(name); }
    void call(PlayerEvent event) throws Exception {
        for (Method m : listener.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(listener, event);
        // Prints the final message to standard output, where a real server broadcasts it to
        // players.
        System.out.println(event.message);
    }
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) server.commands.put((String) name, new Command((String) name));
        JavaPlugin.server = server;
        JavaPlugin.folder = new File("plugins", (String) yml.get("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        String[] w;
        while (in.hasNextLine() && !(w = in.nextLine().trim().split(" +"))[0].equals("stop")) {
            if (w.length < 2) continue;
            Player p = players.computeIfAbsent(w[0], Player::new);
            if (w[1].equals("op")) p.op = true;
            else if (w[1].equals("join")) server.call(new PlayerJoinEvent(p, "§e" + w[0] + " joined the game"));
            else if (w[1].equals("quit")) server.call(new PlayerQuitEvent(p, "§e" + w[0] + " left the game"));
            else {
                int i = w[1].equals("tab") ? 2 : 1;
                Command c = server.commands.get(w[i].substring(1));
                String[] a = Arrays.copyOfRange(w, i + 1, w.length);
                if (i == 2) System.out.println(c.completer.onTabComplete(p, c, c.getName(), a));
                else if (!plugin.onCommand(p, c, c.getName(), a)) p.sendMessage("/" + c.getName());
            }
        }
        plugin.onDisable();
    }
}
