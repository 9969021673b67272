// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import org.bukkit.Server
import org.bukkit.command.Command

abstract class JavaPlugin {
	lateinit var server: Server
	var commands = mapOf<String, Command>()

	fun getCommand(name: String) = commands[name]

	/**
	 * Abstract here; Bukkit's default does nothing.
	 */
	abstract fun onEnable()

	abstract fun onDisable()
}
