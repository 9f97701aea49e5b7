/*
 * Bukkit plugin that handles a player-run /kick command: it checks permissions, finds the online
 * target by name, joins the remaining arguments into a reason, disconnects the target with a kick
 * screen built from config strings, and can broadcast the kick. On enable, loadConfig copies the
 * default config values and saves them. Every message translates '&' color codes.
 */
package at.Obnelia.CustomKick;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomKick extends JavaPlugin{
	
	public void onEnable() {
		System.out.println("[CustomKick] Plugin enabled");
		loadConfig();
	}
	
	public void onDisable() {
		System.out.println("[CustomKick] Plugin disabled");
	}
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		// The console and command blocks get no reply, and returning true stops Bukkit from
		// printing usage.
		if (!(cs instanceof Player)) return true;
		Player p = (Player)cs;
		
		if (cmd.getName().equalsIgnoreCase("kick")) {
			
			if (p.hasPermission("CustomKick.kick")) {
				// A name and at least one reason word are both required, so "/kick Steve" only
				// shows the usage line.
				if (args.length < 2) { 
					p.sendMessage("§8[§6CustomKick§8] §c/kick <Player> <Reason>");
					return true;
				} 
				
				Player target = Bukkit.getPlayer(args[0]);
	      if (target == null) {
	        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.offline")));
	        return true;
	      }
	      
	      if (target.hasPermission("CustomKick.ignore")) {
	        p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.ignore")));
	        return true;
	      }
				
				// everything after the player name is the kick reason
				StringBuilder sb = new StringBuilder();
				// For args {"Steve","spam","ads"} the reason becomes "spam ads " with a trailing
				// space.
				for (int i = 1; i < args.length; ++i) {
					sb.append(args[i] + " ");
				}
				
				String reason = ChatColor.translateAlternateColorCodes('&', sb.toString());
				
	      p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.kick")).replace("%kicked%", target.getName()));
	      // The kick screen has a prefix line, a message line, a blank line, and then the reason
	      // line with %kickreason% filled in.
	      target.kickPlayer(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ScreenKicked.kickprefix")) + "\n" + ChatColor.translateAlternateColorCodes('&', getConfig().getString("ScreenKicked.kickmsg")) + "\n\n" + ChatColor.translateAlternateColorCodes('&', getConfig().getString("ScreenKicked.kickreason")).replace("%kickreason%", reason));
	      if (getConfig().getBoolean("Settings.broadcast")) {
	        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("BCMessages.broadcastkicked")).replace("%kicked%", target.getName()).replace("%kicker%", p.getName()));
	        Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("BCMessages.broadcastkickedreason")).replace("%reason%", reason));
	      } 
	      return true;
			}
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.nopermission")));
	      return true;
		}
		// Returning false for any other command name makes Bukkit show that command's usage text.
		return false;
	}
	
	  public void loadConfig() {
		    getConfig().options().copyDefaults(true);
		    saveConfig();
		  }
	

}
