package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player. */
public class Player implements CommandSender {

    private final String name;
    private final boolean operator;

    public Player(String name, boolean operator) {
        this.name = name;
        this.operator = operator;
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    /**
     * Ignores the name and returns the operator flag; Bukkit checks each permission.
     */
    public boolean hasPermission(String permission) {
        return operator;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
