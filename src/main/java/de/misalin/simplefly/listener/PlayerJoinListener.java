/*
 * Resets flight state whenever a player joins the server.
 */
package de.misalin.simplefly.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
	
	// Players always join with flight turned off
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(p.getAllowFlight()){
			p.setAllowFlight(false);
			// Flying is cleared along with permission to fly, matching the off branch of Fly.
			p.setFlying(false);
		}
	}

}
