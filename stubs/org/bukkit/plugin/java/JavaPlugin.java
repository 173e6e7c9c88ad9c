package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's JavaPlugin. */
public abstract class JavaPlugin {

    /**
     * Named after the class's simple name; Bukkit uses the name from the plugin description.
     */
    private final File dataFolder = new File("plugins", getClass().getSimpleName());
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        yaml.setDefaults(YamlConfiguration.loadConfiguration(
                new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
        config = new FileConfiguration(yaml);
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        try {
            config.yaml.save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return Server.INSTANCE;
    }
}
