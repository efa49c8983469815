// Stand-in for the server: enables the plug-in of plugin.yml, runs the commands typed on standard
// input, one `<sender> /<command> [args...]` a line, and disables it at the end of input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Runner {

	private final List<String> ops;
	private final JavaPlugin plugin;
	private final Map<String, CommandSender> senders = new HashMap<>();

	public Runner(String... ops) throws ReflectiveOperationException {
		this.ops = Arrays.asList(ops);
		senders.put("console", message -> System.out.println("[console] " + message));
		// Enabled straight after construction; Bukkit calls onLoad first.
		plugin = (JavaPlugin) Class.forName(JavaPlugin.description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		CommandSender sender = senders.computeIfAbsent(words[0], name -> new Player(name, ops.contains(name)));
		String label = words[1].replaceFirst("^/", "");
		Command command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
		} else {
			// No permission from plugin.yml is tested before the executor runs, unlike Bukkit's
			// PluginCommand.
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Runner server = new Runner(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

}
