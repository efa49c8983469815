// Stand-in for the server's item flags.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS
}
