/*
 * Loads items.yml into a static YamlConfiguration where each top-level key defines one item
 * through ID, subID, Name, Lore and Enchant fields. Every construction rereads the file, so all
 * instances see the latest load. On first run the constructor writes an Example entry and saves
 * it. The getters read "<name>.<field>" paths and translate & color codes.
 */
package de.valvomex.yourcode.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {
	
	/**
	 * Static and replaced on every construction, so older instances also read the newest file.
	 */
	private static File f;
	private static YamlConfiguration cfg;
	
	public ItemManager(){
		
		f = new File("plugins//CustomItems//items.yml");
		// When the file is missing, loadConfiguration returns an empty configuration, which the
		// defaults below fill.
		cfg = YamlConfiguration.loadConfiguration(f);
		
		if(!f.exists()){
			
			cfg.set("Example.ID", 1);
			cfg.set("Example.subID", 1);
			cfg.set("Example.Name", "&bExample-Item");
			
			List<String> loreE = new ArrayList<String>();
			
			loreE.clear();
			
			loreE.add("Change this lines in");
			loreE.add("the items.yml!");
			loreE.add(" ");
			loreE.add("/\\ this is a placeholder!");
			loreE.add(" ");
			loreE.add("Try &aColor&bCodes&d!");
			loreE.add("&bHave &aFun!");
			
			cfg.set("Example.Lore", loreE);
			
			cfg.set("Example.Enchant", true);
			
			try {
				
				// A failed save is only printed; the defaults stay in memory for this load.
				cfg.save(f);
				
			} catch (IOException e) {
				
				e.printStackTrace();
				
			}
			
		}
		
		get();
		
	}
	
	/**
	 * Builds one stack per top-level key; unlike the per-name getters, it does not apply Enchant
	 * and leaves & codes in the lore.
	 */
	public List<ItemStack> get(){
		
		List<ItemStack> items = new ArrayList<ItemStack>();
		
		items.clear();
		
		for(String path: cfg.getConfigurationSection("").getKeys(false)){
			
			ItemStack i = new ItemStack(cfg.getInt(path + ".ID"), 1, Short.valueOf(cfg.getInt(path + ".subID") + ""));
			
			ItemMeta im = i.getItemMeta();
			
				im.setDisplayName(ChatColor.translateAlternateColorCodes('&', cfg.getString(path + ".Name")));
				im.setLore(cfg.getStringList(path + ".Lore"));
		
			i.setItemMeta(im);
			
			items.add(i);
			
		}
		
		return items;
		
	}
	
	/**
	 * Only a section counts, so a dotted name such as "Example.ID" is no item.
	 */
	public boolean exists(String name){
		
		if(cfg.getConfigurationSection(name) != null){
			
			return true;
			
		}else{
			
			return false;
			
		}
		
	}
	
	public String getName(String name){
		
		return ChatColor.translateAlternateColorCodes('&', cfg.getString(name + ".Name"));
		
	}
	
	public List<String> getLore(String name){
		
		List<String> lore = new ArrayList<String>();
		
			for(String str: cfg.getStringList(name + ".Lore")){
				
				// %prefix% is replaced with Main.Prefix before colors are translated, so Main.load
				// must already have set Prefix.
				lore.add(ChatColor.translateAlternateColorCodes('&', str.replaceAll("%prefix%", Main.Prefix)));
				
			}
		
		return lore;
		
	}
	
	public int getID(String name){
		
		// getInt yields 0 when the path is missing or not a number.
		return cfg.getInt(name + ".ID");
		
	}
	
	public int getSubID(String name){
		
		return cfg.getInt(name + ".subID");
		
	}
	
	
	public boolean isEnchant(String name){
		
		// A missing Enchant field reads as false.
		return cfg.getBoolean(name + ".Enchant");
		
	}
	
	public YamlConfiguration getConfig(){
		
		return cfg;
		
	}
	
	public File getFile(){
		
		return f;
		
	}

}
