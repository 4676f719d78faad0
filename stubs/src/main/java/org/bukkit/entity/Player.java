// Stand-in for the Bukkit API: a player, who sends commands and chat.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
