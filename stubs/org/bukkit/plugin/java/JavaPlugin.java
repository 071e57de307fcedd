// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public static Server server;
    public static File folder;
    File file = new File(folder, "config.yml");
    FileConfiguration config;
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(folder.getName()); }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
                config.values = new Yaml().load(in);
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return config;
    }
    /**
     * Bukkit copies the bundled config.yml file as is; this stub writes the loaded values instead,
     * including any already changed.
     */
    public void saveDefaultConfig() { if (!file.exists()) saveConfig(); }
    public void saveConfig() {
        folder.mkdirs();
        try { Files.writeString(file.toPath(), new Yaml().dump(getConfig().values)); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
