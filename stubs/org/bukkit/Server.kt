// Stand-in for the Bukkit API.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.*
import org.bukkit.plugin.PluginManager
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

object Bukkit {
	@JvmStatic fun getBanList(type: BanList.Type) = BanList
}

object BanList {
	enum class Type { NAME }

	val bans = mutableMapOf<String, String>()

	/**
	 * Expiry and source are ignored here, unlike Bukkit.
	 */
	fun addBan(target: String, reason: String, expires: Any?, source: Any?) { bans[target] = reason }
}

enum class ChatColor(val code: Char) {
	GREEN('a'), RED('c');

	override fun toString() = "§$code"
}

data class Location(val world: World, val x: Double, val y: Double, val z: Double) {
	/**
	 * Returns a new location, unlike Bukkit, where add shifts this location itself and returns it.
	 */
	fun add(x: Double, y: Double, z: Double) = Location(world, this.x + x, this.y + y, this.z + z)
}

class World {
	val spawned = mutableListOf<List<Any>>()
	val removed = mutableListOf<Entity>()
	val explosions = mutableListOf<List<Any>>()

	fun spawn(location: Location, type: Class<*>) { spawned += listOf(type, location) }

	fun createExplosion(location: Location, power: Float, setFire: Boolean) { explosions += listOf(location, power, setFire) }
}

class Server {
	val pluginManager = PluginManager()
	val consoleSender = CommandSender(::println)

	fun load(): JavaPlugin {
		val yml = Yaml().load<Map<String, Any>>(javaClass.getResourceAsStream("/plugin.yml"))
		val plugin = Class.forName(yml["main"] as String).getConstructor().newInstance() as JavaPlugin
		plugin.server = this
		plugin.commands = (yml["commands"] as Map<*, *>).keys.associate { "$it" to Command("$it") }
		return plugin
	}

	companion object {
		@JvmStatic fun main(args: Array<String>) = Server().load().run {
			onEnable()
			val player = Player("Steve", Location(World(), 0.0, 64.0, 0.0))
			args.forEach { getCommand(it)?.execute(player) }
			player.messages.forEach(server.consoleSender::sendMessage)
			onDisable()
		}
	}
}
