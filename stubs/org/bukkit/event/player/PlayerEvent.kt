// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.entity.*

open class PlayerEvent(val player: Player)
class PlayerBedEnterEvent(player: Player) : PlayerEvent(player)
class PlayerDropItemEvent(player: Player, val itemDrop: Item) : PlayerEvent(player)
class PlayerJoinEvent(player: Player) : PlayerEvent(player)
class PlayerLevelChangeEvent(player: Player) : PlayerEvent(player)
class PlayerQuitEvent(player: Player) : PlayerEvent(player)
class PlayerRespawnEvent(player: Player) : PlayerEvent(player)
class PlayerToggleSneakEvent(player: Player) : PlayerEvent(player)
/**
 * No sprinting flag here; Bukkit's event tells whether sprinting starts or stops.
 */
class PlayerToggleSprintEvent(player: Player) : PlayerEvent(player)
