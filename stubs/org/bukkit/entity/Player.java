// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    String name;
    public boolean op;
    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public boolean isOp() { return op; }
    /**
     * Prints "name sees: message" to standard output instead of messaging a client.
     */
    public void sendMessage(String message) { System.out.println(name + " sees: " + message); }
}
