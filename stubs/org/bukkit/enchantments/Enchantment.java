// Stand-in for the server's enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL
}
