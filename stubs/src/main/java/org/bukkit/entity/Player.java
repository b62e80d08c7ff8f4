// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private final String name;
	private boolean allowFlight;
	public boolean op;
	
	public Player(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * Ignores the permission name and is true exactly for ops.
	 */
	public boolean hasPermission(String permission){
		return op;
	}
	
	public boolean getAllowFlight(){
		return allowFlight;
	}
	
	public void setAllowFlight(boolean allow){
		allowFlight = allow;
	}
	
	/**
	 * Records nothing.
	 */
	public void setFlying(boolean value){
		if(value && !allowFlight){
			throw new IllegalArgumentException();
		}
	}
	
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

}
