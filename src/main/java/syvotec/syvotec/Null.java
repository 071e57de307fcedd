/*
 * Answers every tab-completion request with an empty immutable list, whatever the sender, command
 * or arguments.
 */
package syvotec.syvotec;

import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class Null implements TabCompleter {
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        return List.of();
    }
}
