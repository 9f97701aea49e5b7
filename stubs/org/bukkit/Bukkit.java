// Stand-in for the Bukkit server and its API: runs the plug-in on commands typed on standard input.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static final List<Player> players = new ArrayList<>();

	/**
	 * Exact case-insensitive match only; Bukkit's getPlayer also accepts a name prefix.
	 */
	public static Player getPlayer(String name) {
		for (Player p : players) {
			if (p.getName().equalsIgnoreCase(name)) return p;
		}
		return null;
	}

	/**
	 * Bukkit's version also prints to the console and returns a recipient count; this stub only
	 * messages players.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : players) {
			p.sendMessage(message);
		}
	}

	public static void main(String[] args) throws Exception {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", yml.getString("name"));
		for (String arg : args) {
			String[] p = arg.split("[:,]");
			players.add(new Player(p[0], Arrays.copyOfRange(p, 1, p.length)));
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			CommandSender sender = w[0].equals("console") ? new CommandSender() {} : getPlayer(w[0]);
			if (sender == null || w.length < 2) continue;
			if (yml.contains("commands." + w[1])) {
				plugin.onCommand(sender, () -> w[1], w[1], Arrays.copyOfRange(w, 2, w.length));
			} else {
				System.out.println("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
