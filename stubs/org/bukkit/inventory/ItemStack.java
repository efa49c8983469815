// Stand-in for the server's item stack: an id, its data and its meta.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final int type;
	private final short damage;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return type + ":" + damage + " " + meta;
	}

}
