/*
 * Runs the stub server once before all tests, piping a scripted session of joins, an op and /fly
 * commands through stdin. Its stdout is kept as one string. Each test checks that transcript, the
 * config file or a player's flight flag, and the last one relies on Dan rejoining at the end.
 */
package de.misalin.simplefly;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;

// One stand-in server run for all jobs.
public class SimpleFlyTest {
	
	static File config = new File("plugins/SimpleFly/config.yml");
	static String out;
	
	@BeforeClass
	public static void start() throws Exception {
		// Deleted first, so config.exists() proves the plugin wrote it.
		config.delete();
		PrintStream console = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join Ann\nop Ann\nAnn /fly\nAnn /fly\njoin Dan\nAnn /fly Dan\nAnn /fly Dan\n"
				+ "Ann /fly Nobody\njoin Eve\nEve /fly\n/fly Eve\nAnn /fly Dan\njoin Dan").getBytes()));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(console);
		out = bytes.toString("UTF-8");
	}
	
	@Test
	public void enablingWritesConfigAndGreets(){
		assertTrue(out.contains("§b[SimpleFly] §aEnabled.") && config.exists());
	}
	
	@Test
	public void flyTogglesOwnFlight(){
		assertTrue(out.contains("[Ann] §b[SimpleFly] §aFlight on.") && out.contains("Flight off."));
		assertFalse(Bukkit.getPlayer("Ann").getAllowFlight());
	}
	
	@Test
	public void flyNameTogglesOnlinePlayer(){
		// Ann turns Dan on, then off, then on again, so "on for Dan" must appear at least twice.
		assertTrue(out.indexOf("on for Dan") < out.lastIndexOf("on for Dan") && out.contains("off for Dan") && out.contains("Not online."));
	}
	
	@Test
	public void withoutPermissionNothingChanges(){
		assertTrue(out.contains("[Eve] §b[SimpleFly] §cNo permission."));
		assertFalse(Bukkit.getPlayer("Eve").getAllowFlight());
	}
	
	@Test
	public void joiningTurnsFlightOff(){
		assertFalse(Bukkit.getPlayer("Dan").getAllowFlight());
	}

}
