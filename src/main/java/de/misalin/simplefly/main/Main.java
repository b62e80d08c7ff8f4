/*
 * Plugin entry point that loads config.yml, builds the shared prefix and no-permission message
 * into static fields, prints a startup banner to the console, then registers the Fly command and
 * the join listener. The static fields are set before registration because Fly reads them at
 * construction.
 */
package de.misalin.simplefly.main;

import de.misalin.simplefly.commands.Fly;
import de.misalin.simplefly.listener.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static String prefix;
	public static String noPerms;
	public static Main plugin;
	
	@Override
	public void onEnable(){
		plugin = this;
		// Writes the bundled config.yml if none exists and fills missing keys from bundled
		// defaults when read.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + " ";
		noPerms = prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermissions"));
		Bukkit.getConsoleSender().sendMessage("§8=======================");
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")));
		Bukkit.getConsoleSender().sendMessage("§eCoded by §cSample-Studio");
		Bukkit.getConsoleSender().sendMessage("§8=======================");
		registerCommands();
		registerEvents();
		Bukkit.getConsoleSender().sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getString("EnablingMessage")));
	}
	
	private void registerCommands(){
		// Resolves the command declared in plugin.yml.
		getCommand("Fly").setExecutor(new Fly());
	}
	
	private void registerEvents(){
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerJoinListener(), this);
	}

}
