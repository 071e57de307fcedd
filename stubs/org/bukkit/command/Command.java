// Bukkit API stand-in.
package org.bukkit.command;

public class Command {
    String name;
    public TabCompleter completer;
    public Command(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * In Bukkit, setTabCompleter belongs to PluginCommand, not Command.
     */
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
