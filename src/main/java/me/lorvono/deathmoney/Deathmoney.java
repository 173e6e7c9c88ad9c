/*
 * Bukkit plugin that zeroes a player's money when they die and offers a /deathmoney command. On
 * enable it writes the default config and registers itself as the event listener. On each death it
 * may send a configured message, then runs an economy command from the console. The command shows
 * credits, help or reloads the config. The config field is shared by both paths, and reload
 * replaces it.
 */
package me.lorvono.deathmoney;

import java.io.File;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Deathmoney extends JavaPlugin implements Listener {

    /**
     * Taken at construction. The death handler and the command read settings through this field,
     * so a reload must reassign it.
     */
    FileConfiguration config = getConfig();
    private static Economy econ = null;

    @Override
    public void onEnable() {
        System.out.println(
                "    _______________________\n" +
                        "    DEATH MONEY HAS LOADED!\n" +
                        "    Author: PluginAuthor\n" +
                        "    PluginVersion: v1.0\n" +
                        "    _______________________\n");
        // Defaults bundled with the plugin fill in any missing keys, and saveConfig writes the
        // result to the data folder while keeping values already set.
        config.options().copyDefaults(true);
        saveConfig();
        getServer().getPluginManager().registerEvents(this, this);
        new File(getDataFolder(), "config.yml");
    }

    @Override
    public void onDisable() {

    }

    public FileConfiguration getConfigFile(){
        return config;
    }

    @EventHandler
    public void onDeathEvent(PlayerDeathEvent event){
        String name = event.getEntity().getPlayer().getName();
        Player player = event.getEntity().getPlayer();

        // getBoolean gives false for a missing key, so no death message is sent unless the option
        // is set.
        if (config.getBoolean("Messages.EnableDeathMessage")) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                    config.getString("Messages.prefix") + config.getString("Messages.DeathMessage")));
        }
        // Reset the dead player's balance to zero through the economy command
        getServer().dispatchCommand(getServer().getConsoleSender(), "eco set " + name + " 0");
    }

    /**
     * With no arguments the credits are shown; with one argument only "reload" or "help" do
     * anything. Other argument counts, other words, and help without permission produce no reply.
     */
    public boolean onCommand(CommandSender p, Command command, String label, String[] args){

        String prefix = config.getString("Messages.prefix");

        if (command.getName().equalsIgnoreCase("deathmoney")) {

            if (args.length == 0) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                        "&c&lDeath&aMoney&r\n\n" +
                                "&a&l/deathmoney help\n\n" +
                                "&r&6Author&7: &cPluginAuthor\n" +
                                "&6PluginVersion&7: &cv1.0\n" +
                                "&a&lMade for play.example"));
                }
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    if (p.hasPermission("deathmoney.reload")) {
                        // reloadConfig re-reads the file into a new configuration object, so the
                        // field is pointed at it here, or later reads would still see the old
                        // values.
                        reloadConfig();
                        config = getConfig();
                        p.sendMessage(ChatColor.GREEN + "Config has been reloaded!");
                    } else {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                prefix + config.getString("Messages.NoPerm")));
                    }
                }
                if (args[0].equalsIgnoreCase("help")) {
                    if (p.hasPermission("deathmoney.help")) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                "&cDeath&aMoney\n\n" +
                                        "&a&c/deathmoney &6Shows Credits\n" +
                                        "&c/deathmoney reload &6Reloads the plugin\n" +
                                        "&c/deathmoney help &6Shows this menu\n\n" +
                                        "&a&lWhen a player Dies, the money from there essentials account will get taken away."));
                    }
                }
            }
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
