// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	
	private final Map<String, Map<String, Object>> description = new Yaml().load(bundled("plugin.yml"));
	private final File file = new File("plugins/" + description.get("name"), "config.yml");
	private final Config config = new Config();
	{
		description.get("commands").replaceAll((name, value) -> new Command(name));
	}
	
	public void onEnable(){
	}
	
	public Config getConfig(){
		return config;
	}
	
	public void saveDefaultConfig(){
		try{
			if(!file.exists()){
				file.getParentFile().mkdirs();
				Files.copy(bundled("config.yml"), file.toPath());
			}
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public Command getCommand(String name){
		return (Command) description.get("commands").get(name.toLowerCase());
	}
	
	InputStream bundled(String name){
		return getClass().getResourceAsStream("/" + name);
	}
	
	public class Config extends HashMap<String, Object> {
		
		/**
		 * Loaded once, when the plugin is built, while Bukkit loads on the first getConfig call.
		 */
		Config(){
			try{
				putAll(new Yaml().load(new FileInputStream(file)));
			}catch(FileNotFoundException e){
				// None yet.
			}
		}
		
		public Config options(){
			return this;
		}
		
		/**
		 * Ignores its argument and merges the bundled defaults at once.
		 */
		public void copyDefaults(boolean copy){
			new Yaml().<Map<String, Object>>load(bundled("config.yml")).forEach(this::putIfAbsent);
		}
		
		public String getString(String path){
			return (String) get(path);
		}
	
	}

}
