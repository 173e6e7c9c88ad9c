package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender. */
public interface CommandSender {

    /**
     * Grants everything by default, whereas Bukkit checks actual permissions.
     */
    default boolean hasPermission(String permission) {
        return true;
    }

    void sendMessage(String message);
}
