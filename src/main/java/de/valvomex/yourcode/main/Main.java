/*
 * Plugin entry point. On enable it stores itself for static access, builds the chat strings from
 * config.yml, creates items.yml through ItemManager and registers the executor for "customitem".
 * The static message fields are shared with the command and item code and are rebuilt on every
 * load.
 */
package de.valvomex.yourcode.main;

import de.valvomex.yourcode.commands.CustomItemCommand;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Null until onEnable runs.
	 */
	private static Main plugin;
	
	public static String Prefix;
	public static String noPerms;
	public static String help;
	
	public void onEnable(){
	
		plugin = this;
		
		load();
		
		new ItemManager();
		
		getCommand("customitem").setExecutor(new CustomItemCommand());
		
		Bukkit.broadcastMessage("§8[§bCustomItems§8] §eLade System..");
		Bukkit.broadcastMessage("§8[§bCustomItems§8] §aSystem geladen!");
		
	}

	public void onDisable(){
	
		Bukkit.broadcastMessage("§8[§bCustomItems§8] §eEntlade System..");	
		Bukkit.broadcastMessage("§8[§bCustomItems§8] §cSystem Entladen!");
		
	}
	
	public void load(){
		
		// write the default config.yml on first start
		if(!new File(getDataFolder(), "config.yml").exists()){
			
			getConfig().options().copyDefaults();
			// copyDefaults(true) makes saveConfig write the defaults bundled with the plugin into
			// the new file.
			getConfig().options().copyDefaults(true);
			saveConfig();
			
		}
		
		// Prefix is built first because noPerms and help substitute it for %prefix%.
		Prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
		noPerms = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPerms").replaceAll("%prefix%", Prefix));
		help = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Help").replaceAll("%prefix%", Prefix));
		
	}
	
	public static Main getPlugin(){
		
		return plugin;
		
	}
	
}
