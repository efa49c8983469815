// Stand-in for the server's side of a plug-in: plugin.yml, its data folder, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	public static final YamlConfiguration description = YamlConfiguration.loadConfiguration(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private YamlConfiguration config;

	public JavaPlugin() {
		for (String name : description.getConfigurationSection("commands").getKeys(false)) {
			Command command = new Command(name);
			commands.put(name, command);
			for (String alias : description.getStringList("commands." + name + ".aliases")) {
				commands.put(alias, command);
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return new File("plugins", description.getString("name"));
	}

	public Command getCommand(String name) {
		// Exact-case lookup only; Bukkit lowercases the name and also tries the plugin-prefixed
		// form.
		return commands.get(name);
	}

	public YamlConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		config.setDefaults(YamlConfiguration.loadConfiguration(getClass().getResourceAsStream("/config.yml")));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
