/*
 * Enables a fresh plugin for each test with stdout captured, calls onCommand or onDeathEvent
 * directly, and compares the printed lines, which the Player and console stubs prefix with the
 * sender's name. Permission checks follow the Player operator flag, and the console passes every
 * check.
 */
package me.lorvono.deathmoney;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.Before;
import org.junit.Test;

public class DeathmoneyTest {

    private final File file = new File("plugins/Deathmoney/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Not an operator, so the Player stub denies him every permission.
     */
    private final Player bob = new Player("Bob", false);
    private Deathmoney plugin;

    @Before
    public void start() {
        // Deleted before onEnable so each test reads the config that onEnable writes, not the copy
        // that commands rewrites.
        file.delete();
        System.setOut(new PrintStream(out));
        plugin = new Deathmoney();
        plugin.onEnable();
    }

    private String run(CommandSender sender, String... words) {
        out.reset();
        plugin.onCommand(sender, new Command("deathmoney"), "deathmoney", words);
        return out.toString();
    }

    @Test
    public void commands() throws Exception {
        String saved = Files.readString(file.toPath());
        assertTrue(saved.matches("(?s).*prefix.*EnableDeathMessage.*DeathMessage.*NoPerm.*"));
        assertTrue(run(bob).contains("Author"));
        assertEquals("", run(bob, "help"));
        Player ann = new Player("Ann", true);
        assertTrue(run(plugin.getServer().getConsoleSender(), "help").contains("/deathmoney reload"));
        Files.writeString(file.toPath(), saved.replaceAll(" *prefix.*", ""));
        assertEquals("Ann: §aConfig has been reloaded!\n", run(ann, "reload"));
        assertEquals("Bob: §c[DeathMoney] §7No permission.\n", run(bob, "reload"));
    }

    @Test
    public void death() {
        // out is not reset here, so endsWith skips whatever onEnable printed.
        plugin.onDeathEvent(new PlayerDeathEvent(bob));
        assertTrue(out.toString().endsWith("Bob: §c[DeathMoney] §7You lost your money!\nConsole: /eco set Bob 0\n"));
    }
}
