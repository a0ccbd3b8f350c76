/*
 * Shows a death notice on the BarAPI bar when a player dies, built from text templates in the
 * plugin config. Enabling registers this class as the death listener, binds three command names to
 * BarCommand, merges bundled config defaults and disables the plugin when BarAPI is absent. Each
 * death first shows the unknown-death template; if a player made the kill, the death-by-killer
 * template then replaces it.
 */
package unknown.barmsg;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BarMessage extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
 	    this.getCommand("bdm").setExecutor(new BarCommand());
	    this.getCommand("bardeathmessages").setExecutor(new BarCommand());
	    this.getCommand("bardeathmessage").setExecutor(new BarCommand());
        
        // copyDefaults(true) adds keys from the bundled config.yml that the saved config lacks,
        // and saveConfig writes the merged result to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
        
        getLogger().info("|---------------------------------|");
        getLogger().info("          Bar Death Message");
        getLogger().info("           License: Public ");
        getLogger().info("           ExampleAuthor 2015 ");
        getLogger().info("|---------------------------------|");
        
        // The lookup is by plugin name; the BarAPI calls in onPlayerDeath need that plugin loaded,
        // so without it this plugin turns itself off.
        if (getServer().getPluginManager().getPlugin("BarAPI") == null) {	
        	 getLogger().info("|-----------------------------------------------|");
             getLogger().info(" BarAPI not found, Bar Death Messages disabled...");
             getLogger().info("|-----------------------------------------------|");
        	 getServer().getPluginManager().disablePlugin(this);
        } else {
            getLogger().info("|-----------------------------------------------|");
            getLogger().info(" BarAPI found, Bar Death Messages is enabled!");
            getLogger().info("|-----------------------------------------------|");
        }
    }
	
	@EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player p = e.getEntity();
        
        // The templates are reread and rebuilt on every pass of this loop, so config edits apply
        // at the next death; each pass clears that player's bar before the new message is set.
        for(Player all : Bukkit.getOnlinePlayers()){	
        	
        	//Unknown-Death String
        	String death = getConfig().getString("Config.unknown-death");
        	death = death.replace("[2714]", "✔");
        	death = death.replace("[2716]", "✖");
        	death = death.replace("[271A]", "✚");
        	death = death.replace("[2726]", "✦");
        	death = death.replace("[275A]", "❚");
        	death = death.replace("[27A4]", "➤");
        	death = death.replace("[27BD]", "➽");
        	death = death.replace("[27A8]", "➨");
        	death = death.replace("[2756]", "❖");
        	death = death.replace("[279F]", "➟");
        	death = death.replace("[CIRCLE]", "●");
        	death = death.replace("[ARROW]", "»");
        	death = death.replace("[WORLD]", p.getWorld().getName());
        	// No killer is known on this path, so [HEALTH] becomes a red hint pointing to the
        	// death-by-killer template, where it stands for the killer's health.
        	death = death.replace("[HEALTH]", "§4Wrong section... >> 'Death by Killer' ");
        	death = death.replace("[PLAYER]", p.getName());
        	BarAPI.removeBar(all);
            // Color codes written with '&' become '§' codes, so '&c[PLAYER] died' shows in red.
            BarAPI.setMessage(ChatColor.translateAlternateColorCodes('&', death), 3);
            
            
            
            // getKiller gives null for deaths not caused by a player, which fails this instanceof
            // test; otherwise this message replaces the unknown-death bar just set.
            if(p.getKiller() instanceof Player) {
            	Player k = p.getKiller();
            	//Death-By-Killer String
            	String killer = getConfig().getString("Config.death-by-killer");
            	killer = killer.replace("[2714]", "✔");
            	killer = killer.replace("[2716]", "✖");
            	killer = killer.replace("[271A]", "✚");
            	killer = killer.replace("[2726]", "✦");
            	killer = killer.replace("[275A]", "❚");
            	killer = killer.replace("[27A4]", "➤");
            	killer = killer.replace("[27BD]", "➽");
            	killer = killer.replace("[27A8]", "➨");
            	killer = killer.replace("[2756]", "❖");
            	killer = killer.replace("[279F]", "➟");
            	killer = killer.replace("[CIRCLE]", "●");
            	killer = killer.replace("[ARROW]", "»");
            	killer = killer.replace("[WORLD]", p.getWorld().getName());
            	killer = killer.replace("[PLAYER]", p.getName());
            	// getHealth returns a double, so the text reads like '14.5' or '20.0'.
            	killer = killer.replace("[HEALTH]", "" + k.getHealth());
            	killer = killer.replace("[KILLER]", k.getName());
            	BarAPI.removeBar(all);
            	BarAPI.setMessage(ChatColor.translateAlternateColorCodes('&', killer), 3);
            }
        	
        }
        

    }
	
}
