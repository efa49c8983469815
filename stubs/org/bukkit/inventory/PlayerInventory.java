// Stand-in for a player's inventory: prints what it is given.
package org.bukkit.inventory;

public class PlayerInventory {

	private final String holder;

	public PlayerInventory(String holder) {
		this.holder = holder;
	}

	public void addItem(ItemStack... added) {
		for (ItemStack item : added) {
			System.out.println("[" + holder + "] + " + item);
		}
	}

}
