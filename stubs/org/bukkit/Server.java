package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import me.lorvono.deathmoney.Deathmoney;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the Minecraft server: its main starts DeathMoney and reads players' lines. */
public class Server {

    public static final Server INSTANCE = new Server();

    public static void main(String[] args) {
        Deathmoney plugin = new Deathmoney();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            Player player = new Player(words[0].replace("+", ""), words[0].startsWith("+"));
            if (words.length == 2 && words[1].equals("dies")) {
                plugin.onDeathEvent(new PlayerDeathEvent(player));
            } else {
                plugin.onCommand(player, new Command("deathmoney"), "deathmoney",
                        Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    public CommandSender getConsoleSender() {
        return new CommandSender() {
        };
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println("Console: /" + commandLine);
        return true;
    }
}
