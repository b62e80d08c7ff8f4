// Bukkit stand-in, and its server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	static Map<String, Player> players = new HashMap<>();
	static PluginManager pluginManager = new PluginManager();
	
	public static Player getPlayer(String name){
		return players.get(name);
	}
	
	public static CommandSender getConsoleSender(){
		return System.out::println;
	}
	
	public static PluginManager getPluginManager(){
		return pluginManager;
	}
	
	/**
	 * Unlike Bukkit, which has no main, this reads stdin lines such as "join N", "op N", "N /cmd
	 * args" or console "/cmd args" and dispatches them.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.onEnable();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			String line = in.nextLine();
			String[] words = line.split(" ");
			String[] command = line.substring(line.indexOf('/') + 1).split(" ");
			CommandSender sender = line.startsWith("/") ? getConsoleSender() : players.get(words[0]);
			Command cmd = plugin.getCommand(command[0]);
			if(words[0].equals("join")){
				pluginManager.callEvent(new PlayerJoinEvent(players.computeIfAbsent(words[1], Player::new)));
			}else if(words[0].equals("op") && players.containsKey(words[1])){
				players.get(words[1]).op = true;
			}else if(sender != null && cmd != null){
				cmd.executor.onCommand(sender, cmd, command[0], Arrays.copyOfRange(command, 1, command.length));
			}
		}
	}

}
