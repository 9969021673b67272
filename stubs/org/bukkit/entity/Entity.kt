// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.attribute.*
import org.bukkit.command.CommandSender
import org.bukkit.potion.PotionEffect

enum class EntityType { CREEPER, DROPPED_ITEM, EGG, PLAYER, SKELETON, ZOMBIE }

open class Entity(val type: EntityType, val location: Location, val killer: Player? = null) {
	fun remove() { location.world.removed += this }
}

interface Arrow
class Egg(location: Location) : Entity(EntityType.EGG, location)
class Item(location: Location) : Entity(EntityType.DROPPED_ITEM, location)
interface TNTPrimed

class Player(val name: String, location: Location) : Entity(EntityType.PLAYER, location), CommandSender {
	val messages = mutableListOf<String>()
	val effects = mutableListOf<PotionEffect>()
	var health = 20.0
	var foodLevel = 20

	override fun sendMessage(message: String) { messages += message }

	fun addPotionEffect(effect: PotionEffect) { effects += effect }

	/**
	 * Gives a fixed 20 for any attribute; Bukkit returns the player's own attribute instance.
	 */
	fun getAttribute(attribute: Attribute) = AttributeInstance(20.0)
}
