/*
 * Handles the plugin's command for players. With no arguments it prints an info banner. With one
 * argument it shows help or reloads the configuration. With "give <name>" it builds the item
 * stored under that key in items.yml through ItemManager and adds it to the player's inventory.
 * Every branch except the banner needs the "customitems.command" permission. Replies use Main's
 * static Prefix, noPerms and help strings, so Main.load must have run first.
 */
package de.valvomex.yourcode.commands;

import de.valvomex.yourcode.main.ItemManager;
import de.valvomex.yourcode.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomItemCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Senders that are not players, such as the console, get no reply, and the method still
		// returns true.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			// The banner is sent to everyone, but the line pointing to the help command only
			// appears for players holding the permission.
			if(args.length == 0){
				
				p.sendMessage("  ");
				p.sendMessage("  ");
				p.sendMessage("  ");
				p.sendMessage("  ");
				p.sendMessage("§8==========[ §b§lCustomItems §8]==========");
				p.sendMessage("  ");
				p.sendMessage("§bCustomItems §7by §aSampleAuthor");
				p.sendMessage("§7Developed for §bSampleHub §8[§7Discord: §bhttps://chat.example/invite§8]");
				if(p.hasPermission("customitems.command"))
					p.sendMessage("§7For more type §b/customitems help");
				p.sendMessage("§aThank you for using this Plugin!");
				p.sendMessage("  ");
				p.sendMessage("§8==========[ §b§lCustomItems §8]==========");
				
			}else if(args.length == 1){
				
				if(p.hasPermission("customitems.command")){
					
					if(args[0].equalsIgnoreCase("help")){
						
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
						p.sendMessage(Main.help);
						
					}else if(args[0].equalsIgnoreCase("reload")){
						
						// reloadConfig rereads config.yml from disk, and load then rebuilds
						// Prefix, noPerms and help from it; running them in the other order would
						// rebuild the strings from the old values.
						Main.getPlugin().reloadConfig();
						Main.getPlugin().load();
						p.sendMessage(Main.Prefix + "§aReloaded the Plugin!");
						
					}else{
						
						// Any other single argument falls back to the help text.
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
						p.sendMessage(Main.help);
						
					}
					
				}else{
					
					p.sendMessage(Main.noPerms);
					
				}
				
			}else if(args.length == 2){
				
				if(p.hasPermission("customitems.command")){
					
					// With two arguments and a first word other than "give", nothing is sent.
					if(args[0].equalsIgnoreCase("give")){
						
						String name = args[1];
						
						// Constructing ItemManager rereads items.yml into its static config, so
						// edits to that file take effect on the next give without a reload.
						ItemManager man = new ItemManager();
						
						if(!man.exists(name)){
							
							String items = "";
							
							// Each top-level key is put in front of the string, so keys A then B
							// yield "B     A     ", listed in reverse order.
							for(String i: new ItemManager().getConfig().getConfigurationSection("").getKeys(false)){
								
								items = i + "     " + items;
								
							}
							
							// The ItemNotExist template from config.yml has %prefix% and %items%
							// filled in before the & color codes are translated.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("ItemNotExist").replaceAll("%prefix%", Main.Prefix).replaceAll("%items%", items)));
							
							return false;
							
						}
						
						// The subID goes through a string into Short.valueOf, so a value outside
						// -32768..32767 throws NumberFormatException.
						ItemStack i = new ItemStack(man.getID(name), 1, Short.valueOf(man.getSubID(name) + ""));
						
						ItemMeta im = i.getItemMeta();
							
							im.setDisplayName(man.getName(name));
							im.setLore(man.getLore(name));
							
							if(man.isEnchant(name)){
							
								im.addEnchant(Enchantment.DAMAGE_ALL, 1, false);
								im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
								
							}
							
						i.setItemMeta(im);
						
						p.getInventory().addItem(i);
						
					}
					
				}else{
					
					p.sendMessage(Main.noPerms);
					
				}
				
			}else{
				
				// Three or more arguments show the help text.
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				p.sendMessage(Main.help);
				
			}
			
		}
		
		// Bukkit shows the command's usage text whenever false is returned, so only an unknown item
		// name returns false.
		return true;
	}

}
