/*
 * Toggles flight through the Fly command. With no arguments it flips the sender's own flight; with
 * one argument it flips the named online player's flight and reports back to the sender. Each
 * message is read from config, colour-coded with '&' and prefixed.
 */
package de.misalin.simplefly.commands;

import de.misalin.simplefly.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	
	/**
	 * Copied once when the executor is built; Main sets this static before registering the
	 * command, so the configured prefix is captured.
	 */
	String prefix = Main.prefix;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		// Non-player senders fall through with no reply; inside this branch p is never null.
		if(cmd.getName().equalsIgnoreCase("Fly") && sender instanceof Player){
			if(p.hasPermission("SimpleFly.Fly")){
				if(args.length == 0){
					if(p.getAllowFlight()){
						p.setAllowFlight(false);
						p.setFlying(false);
						p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("FlyModeOff")));
					}else{
						// Flight must be allowed before setFlying(true), which Bukkit rejects
						// otherwise.
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("FlyModeOn")));
					}
				}else if(args.length == 1){
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null){
						if(t.getAllowFlight()){
							t.setAllowFlight(false);
							t.setFlying(false);
							String sending = ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("OtherFlyModeOff"));
							sending = sending.replace("%player%", t.getName());
							p.sendMessage(prefix + sending);
						}else{
							t.setAllowFlight(true);
							t.setFlying(true);
							String sending = ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("OtherFlyModeOn"));
							sending = sending.replace("%player%", t.getName());
							p.sendMessage(prefix + sending);
						}
					}else{
						p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("PlayerIsOffline")));
					}
				}
			}else{
				p.sendMessage(Main.noPerms);
			}
		}
		return true;
	}

}
