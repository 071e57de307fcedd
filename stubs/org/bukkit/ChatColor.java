// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {
    public static final String DARK_RED = "§4", RED = "§c", LIGHT_PURPLE = "§d";
}
