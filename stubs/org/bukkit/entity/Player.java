// Stand-in for a player: an op holds every permission; what it gets is printed as [<name>] <message>.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final PlayerInventory inventory;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
		inventory = new PlayerInventory(name);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Any permission follows the op flag; Bukkit instead weighs each permission's default and
		// attachments.
		return op;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("(sound " + sound + ")");
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

}
