/*
 * Answers commands and chat messages with text from the plugin's config, turning each & into §
 * before sending. onEnable registers this same object as the chat listener and writes the default
 * config, so onCommand and onPlayerChat then both read that config. Commands map each command name
 * to one fixed key, while the chat handler scans for keywords in a fixed order and replies only to
 * the speaker. Reloading refreshes the config in place, so later replies use edited text.
 */
package me.garrett.chatlinker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatLinker extends JavaPlugin implements Listener {
  /**
   * Read when the plugin object is constructed; only the version subcommand uses it.
   */
  PluginDescriptionFile pdf = this.getDescription();



@Override
public void onEnable() {
    // Registering this object is what makes onPlayerChat receive chat events.
    getServer().getPluginManager().registerEvents(this, this);
    // Writes the bundled config only when none exists yet, so edited settings survive restarts.
    this.saveDefaultConfig();
  }

@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Names are compared case-insensitively and each if is tested on its own rather than
		// chained.
		if(cmd.getName().equalsIgnoreCase("CReload")){
			reloadConfig();
			// & has no special meaning as a regex, so every literal & becomes §, e.g. "&bHi"
			// becomes "§bHi".
			sender.sendMessage(("&bThe config has been reloaded").replaceAll("&", "§"));
		}
  	if(cmd.getName().equalsIgnoreCase("ChatLinker")) {
    	// With no arguments a banner is shown; otherwise the first argument picks reload or
    	// version, and any other word gets no reply.
    	if(args.length == 0) {
      	sender.sendMessage("&b&l-----------------------".replaceAll("&", "§"));
     		sender.sendMessage("&bPlugin Made By:".replaceAll("&", "§"));
     		sender.sendMessage("&bExampleDev".replaceAll("&", "§"));
     		sender.sendMessage("&b&l-----------------------".replaceAll("&", "§"));
    	} else
    	if(args[0].equalsIgnoreCase("reload")) {
      	// A sender without this permission gets no reload and no message.
      	if(sender.hasPermission("ChatLinker.reload")) {
        	this.reloadConfig();
        	sender.sendMessage("&bThe config has been reloaded".replaceAll("&", "§"));
      	}
    	} else
    	if(args[0].equalsIgnoreCase("version")) {
      	// Only the prefix is converted; the version is appended afterwards, so any & in it stays
      	// as is.
      	sender.sendMessage("&bThe plugins version is: ".replaceAll("&", "§") + pdf.getVersion());
    	}
  	}
  	if(cmd.getName().equalsIgnoreCase("Website")) {
  		// The text is read on every call, so a reload takes effect immediately.
  		sender.sendMessage(getConfig().getString("Website").replaceAll("&", "§"));
  	}
  	if(cmd.getName().equalsIgnoreCase("Apply")) {
  		sender.sendMessage(getConfig().getString("Apply").replaceAll("&", "§"));
  	}
  	if(cmd.getName().equalsIgnoreCase("Discord")) {
  		sender.sendMessage(getConfig().getString("Discord").replaceAll("&", "§"));
  	}
  	if(cmd.getName().equalsIgnoreCase("Teamspeak")) {
  		sender.sendMessage(getConfig().getString("Teamspeak").replaceAll("&", "§"));
  	}
  	if(cmd.getName().equalsIgnoreCase("Donate")) {
  		sender.sendMessage(getConfig().getString("Donate").replaceAll("&", "§"));
  	}
  	return true;
  }

	// Replies to the first keyword found in a chat message with its configured link text
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();
	  // Because the checks chain with else-if, only the first match replies, e.g. "website and
	  // apply" gets only the Website text. Matching is a case-sensitive substring test, so
	  // "WEBSITE" matches none of these.
	  if(event.getMessage().contains("Website")) {
	  		p.sendMessage(getConfig().getString("Website").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("website")) {
	  		p.sendMessage(getConfig().getString("Website").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("apply")) {
	  	p.sendMessage(getConfig().getString("Apply").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("Apply")) {
	  	p.sendMessage(getConfig().getString("Apply").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("discord")) {
	  p.sendMessage(getConfig().getString("Discord").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("Discord")) {
	  p.sendMessage(getConfig().getString("Discord").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("teamspeak")) {
	  p.sendMessage(getConfig().getString("Teamspeak").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("Teamspeak")) {
	  p.sendMessage(getConfig().getString("Teamspeak").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("donate")) {
	  p.sendMessage(getConfig().getString("Donate").replaceAll("&", "§"));
	  } else if(event.getMessage().contains("Donate")) {
		  p.sendMessage(getConfig().getString("Donate").replaceAll("&", "§"));
	  } else if(event.getMessage().contains(getConfig().getString("Name 1"))) {
	  	p.sendMessage(getConfig().getString("Message 1").replaceAll("&", "§"));
	  } else if(event.getMessage().contains(getConfig().getString("Name 2"))) {
		  p.sendMessage(getConfig().getString("Message 2").replaceAll("&", "§"));
	  } else if(event.getMessage().contains(getConfig().getString("Name 3"))) {
		  p.sendMessage(getConfig().getString("Message 3").replaceAll("&", "§"));
	  } else if(event.getMessage().contains(getConfig().getString("Name 4"))) {
		  p.sendMessage(getConfig().getString("Message 4").replaceAll("&", "§"));
	  } else if(event.getMessage().contains(getConfig().getString("Name 5"))) {
		  p.sendMessage(getConfig().getString("Message 5").replaceAll("&", "§"));
	  }
	}
}
