package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

/** Stand-in for Bukkit's FileConfiguration. */
public class FileConfiguration {

    public final YamlConfiguration yaml;

    public FileConfiguration(YamlConfiguration yaml) {
        this.yaml = yaml;
    }

    public String getString(String path) {
        return yaml.getString(path);
    }

    public boolean getBoolean(String path) {
        return yaml.getBoolean(path);
    }

    public FileConfiguration options() {
        return this;
    }

    /**
     * Returns nothing, whereas Bukkit's copyDefaults returns the options for chaining.
     */
    public void copyDefaults(boolean value) {
        yaml.getOptions().setCopyDefaults(value);
    }
}
