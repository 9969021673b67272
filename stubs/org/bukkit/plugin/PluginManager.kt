// Stand-in for the Bukkit API.
package org.bukkit.plugin

import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin

class PluginManager {
	val listeners = mutableListOf<Listener>()

	/**
	 * Ignores plugin; Bukkit also registers the handler methods.
	 */
	fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }
}
