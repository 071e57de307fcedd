/*
 * A Bukkit plugin that lets operators replace the server's join and quit broadcasts with their own
 * text. Commands store the text both in two string fields and in the plugin config. The join and
 * quit handlers read those fields, swap placeholders for the player's name and set the event's
 * message. The command handler and both event handlers share the same two fields.
 */
package syvotec.syvotec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class SyvoTec extends JavaPlugin implements Listener{
    /**
     * Captured when the plugin object is constructed, and read again by both event handlers after
     * each custom broadcast.
     */
    FileConfiguration config = getConfig();
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // Runs before the reads below so that a missing config file is first written from the
        // bundled defaults.
        saveDefaultConfig();
        getServer().getPluginCommand("setjoinmessage").setTabCompleter(new Null());
        getServer().getPluginCommand("setleftmessage").setTabCompleter(new Null());
        // Reloads both fields because their initializers below ran at construction, before this
        // point.
        Jm = config.getString("join-message");
        Lm = config.getString("left-message");
        getLogger().info(ChatColor.LIGHT_PURPLE+"Made by.Zeta");
    }
    public String Jm = config.getString("join-message");
    public String Lm = config.getString("left-message");
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            // A sender that is not a player gets no output, and the method still returns true.
            switch(cmd.getName()) {
                case "setjoinmessage":
                    if(p.isOp()) {
                        // Only the first argument is kept, so words must be joined with
                        // underscores, which the join handler turns into spaces; for example
                        // "&aHi_(N)" is stored as "§aHi_(N)" and broadcast for Steve as "§aHi
                        // Steve".
                        if(args.length == 0) {
                            p.sendMessage(ChatColor.RED +"/setjoinmessage [join message]\n" +
                                          ChatColor.DARK_RED +" '(N)' is PLAYER's nickname");
                            break;
                        }
                        Jm = args[0];
                        Jm = Jm.replace("&","§");
                        getConfig().set("join-message", Jm);
                        saveConfig();
                    } else {
                        p.sendMessage(ChatColor.RED+"You are not OP");
                    }
                    break;
                case "showmessage":
                    p.sendMessage(Jm);
                    p.sendMessage(Lm);
                    break;
                // Setting the keys to null removes them from the config; a non-operator gets no
                // reply here.
                case "resetmessage":
                    if(p.isOp()) {
                        Jm = null;
                        Lm = null;
                        getConfig().set("join-message", null);
                        getConfig().set("left-message", null);
                        saveConfig();
                        p.sendMessage(ChatColor.RED+"Reset join message");
                    }
                    break;
                case "setleftmessage":
                    if(p.isOp()) {
                        if(args.length == 0) {
                            p.sendMessage(ChatColor.RED +"/setleftmessage [left message]\n" +
                                          ChatColor.DARK_RED +" '(N)' is PLAYER's nickname");
                            break;
                        }
                        Lm = args[0];
                        Lm = Lm.replace("&", "§");
                        getConfig().set("left-message", Lm);
                        saveConfig();
                    } else {
                        p.sendMessage(ChatColor.RED+"You are not OP");
                    }
                    break;
            }
        } return true;
    }
    @EventHandler
    public void Join(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        // Both "(N)" and "(n)" become the name; the field is then reloaded from the config so the
        // next player's name is substituted into fresh text.
        if(Jm != null) {
            Jm = Jm.replace("_", " ");
            Jm = Jm.replace("(N)", p.getName());
            Jm = Jm.replace("(n)", p.getName());
            event.setJoinMessage(Jm);
            Jm = Jm.replace(p.getName(), "(n)");
            Jm = config.getString("join-message");
        } else {
            // With no custom text, the server's own message is kept with this player's name turned
            // into "(n)", so the next join uses that text with its own name.
            Jm = event.getJoinMessage();
            Jm = Jm.replace(p.getName(), "(n)");
        }
    }
    @EventHandler
    public void Left(PlayerQuitEvent event) {
        Player p = event.getPlayer();
        // Same steps as the join handler, using the quit message and the left-message key.
        if(Lm != null) {
            Lm = Lm.replace("_", " ");
            Lm = Lm.replace("(N)", p.getName());
            Lm = Lm.replace("(n)", p.getName());
            event.setQuitMessage(Lm);
            Lm = Lm.replace(p.getName(), "(n)");
            Lm = config.getString("left-message");
        } else {
            Lm = event.getQuitMessage();
            Lm = Lm.replace(p.getName(), "(n)");
        }
    }
    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info(ChatColor.RED+"Plugin by.Zeta");
    }
}
