// Stand-in for the server's static entry point: broadcasts go to the console.
package org.bukkit;

public class Bukkit {

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

}
