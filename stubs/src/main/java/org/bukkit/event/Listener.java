package org.bukkit.event;
// Bukkit stand-in, see README.

public interface Listener {
}
