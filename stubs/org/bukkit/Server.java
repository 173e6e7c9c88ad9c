package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import me.lorvono.deathmoney.Deathmoney;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;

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

    /**
     * Does nothing, so no listener is registered; Bukkit's PluginManager registers its event
     * handlers.
     */
    public void registerEvents(Object listener, Object plugin) {
    }

    public CommandSender getConsoleSender() {
        return message -> System.out.println("Console: " + message);
    }

    /**
     * Only prints the line; Bukkit's dispatchCommand runs the command.
     */
    public void dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println("Console: /" + commandLine);
    }
}
