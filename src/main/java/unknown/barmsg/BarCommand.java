/*
 * Answers the plugin's commands: senders with bdm.admin get a framed build-info banner when there
 * are no arguments and a usage hint when there is one argument, and senders without it get a
 * permission-denied message.
 */
package unknown.barmsg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BarCommand implements CommandExecutor {
	
	/**
	 * Colored tag put before each chat line; the '§' codes set its colors.
	 */
	String prefix = "§8[§6BarDeathMessages§8] ";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("bdm.admin")) {
			if (args.length == 0){
				
				sender.sendMessage("§8§m-----------------------------------------------------");
				sender.sendMessage("      " + prefix + "§bBuild v1.0 " + "§eExampleAuthor 2015");
				sender.sendMessage("   " + prefix + "§710/16/15 §8- §cPublic Release on Spigot");
				sender.sendMessage("§8§m-----------------------------------------------------");
				
			} else if (args.length == 1){
				
				sender.sendMessage(prefix + "§7Wrong arguments!");
				sender.sendMessage(prefix + "§cPlease use /bdm or /bardeathmessages");

			
			}
			
		} else {	
			sender.sendMessage(prefix + "§cYou dont have permissions to execute this Command!");
		}
		
		// Returning true stops Bukkit from also echoing the command's usage text, even for senders
		// who were refused.
		return true;
		
	}
	
	

}
