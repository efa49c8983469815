// Stand-in for a player's inventory: keeps and prints what it is given.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {

	private final String holder;
	private final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String holder) {
		this.holder = holder;
	}

	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			items.add(item);
			System.out.println("[" + holder + "] + " + item);
		}
	}

}
