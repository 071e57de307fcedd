// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    public Map<String, Object> values;
    /**
     * Bukkit reads dots as nested sections and turns non-strings into text; this stub looks up a
     * flat key and casts.
     */
    public String getString(String path) { return (String) values.get(path); }
    public void set(String path, Object value) { values.put(path, value); }
}
