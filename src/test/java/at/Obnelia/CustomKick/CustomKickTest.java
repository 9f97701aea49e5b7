/*
 * Runs the plug-in end to end through the stub server. It deletes any saved config, captures
 * standard output, and feeds six command lines through standard input. It then checks the exact
 * chat transcript and that a config file exists afterwards.
 */
package at.Obnelia.CustomKick;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class CustomKickTest {
	@Test
	public void kick() throws Exception {
		File config = new File("plugins/CustomKick/config.yml");
		// Without a saved file, getConfig uses only the bundled defaults, so the expected messages
		// come from those defaults.
		config.delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("Steve kick Admin x\nAdmin kick Steve\nAdmin kick Alex x\nAdmin kick Boss x\nconsole kick Steve x\nAdmin kick steve spam &lads\n".getBytes()));
		// Each argument is a player name followed by its permissions after a colon, so only Admin
		// may kick and Boss holds the ignore permission.
		Bukkit.main(new String[] {"Admin:CustomKick.kick", "Steve", "Boss:CustomKick.ignore"});
		assertEquals("[CustomKick] Plugin enabled\n[Steve] §cNo permission.\n[Admin] §8[§6CustomKick§8] §c/kick <Player> <Reason>\n[Admin] §cPlayer not online.\n[Admin] §cPlayer cannot be kicked.\n[Admin] §aKicked Steve.\n[Steve] §6CustomKick\n§cYou were kicked.\n\n§7Reason: spam §lads \n[Admin] §eAdmin kicked Steve.\n[Boss] §eAdmin kicked Steve.\n[Admin] §7Reason: spam §lads \n[Boss] §7Reason: spam §lads \n[CustomKick] Plugin disabled\n", out.toString("UTF-8"));
		assertTrue(config.exists());
	}
}
