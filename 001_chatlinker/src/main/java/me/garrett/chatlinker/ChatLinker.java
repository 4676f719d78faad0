package me.garrett.chatlinker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatLinker extends JavaPlugin implements Listener {

    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(cmd.getName().equalsIgnoreCase("CReload")){
            reloadConfig();
            // "&" color codes become "§" so the client renders them.
            sender.sendMessage(("&bThe config has been reloaded").replaceAll("&", "§"));
        }

        // Returning true for every command stops Bukkit from printing the usage message.
        return true;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event){

        Player p = event.getPlayer();

        // Contains is case-sensitive, so each casing is tested separately. Because this is an
        // else-if chain, a message mentioning both website and apply gets only the Website reply.
        if(event.getMessage().contains("Website")){
            p.sendMessage(getConfig().getString("Website").replaceAll("&", "§"));
        }else if(event.getMessage().contains("website")){
            p.sendMessage(getConfig().getString("Website").replaceAll("&", "§"));
        }else if(event.getMessage().contains("apply")){
            p.sendMessage(getConfig().getString("Apply").replaceAll("&", "§"));
        }else if(event.getMessage().contains("Apply")){
            p.sendMessage(getConfig().getString("Apply").replaceAll("&", "§"));
        }
    }

}
