/*
 * Runs the heal and feed commands for players, refilling health to the max-health attribute value
 * or food to 20 and confirming in green; senders that are not players get a red refusal.
 */
package com.oblefen.randomdifficulty.commands;

import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RandomDifficultyCommands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		if (command.getName().equals("heal")) {
			p.setHealth(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
			p.sendMessage(ChatColor.GREEN + "You have been healed!");
		} else {
			p.setFoodLevel(20);
			p.sendMessage(ChatColor.GREEN + "You have been fed!");
		}
		return true;
	}

}
