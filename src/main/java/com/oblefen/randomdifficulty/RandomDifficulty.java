/*
 * Plugin entry point: when enabled it registers the event listener, binds the heal and feed
 * commands to command executors, and logs a colored status line to the console on enable and on
 * disable.
 */
package com.oblefen.randomdifficulty;

import com.oblefen.randomdifficulty.commands.RandomDifficultyCommands;
import com.oblefen.randomdifficulty.events.RandomDifficultyEvents;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomDifficulty extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new RandomDifficultyEvents(), this);
		
		getCommand("heal").setExecutor(new RandomDifficultyCommands());
		// Each command gets its own executor instance.
		getCommand("feed").setExecutor(new RandomDifficultyCommands());
		
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[RandomDifficulty]: Plugin is enabled!");
	}

	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.RED + "[RandomDifficulty]: Plugin is disabled!");
	}

}
