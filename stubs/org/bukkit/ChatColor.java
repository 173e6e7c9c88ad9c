package org.bukkit;

/** Stand-in for Bukkit's ChatColor. */
public class ChatColor {

    public static final String GREEN = "§a";

    /**
     * Only lowercase codes become §, unlike Bukkit, which also converts uppercase ones.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "§");
    }
}
