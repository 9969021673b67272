// Stand-in for the Bukkit API.
package org.bukkit.event.entity

import org.bukkit.entity.Entity

class EntityDeathEvent(val entity: Entity)
class ProjectileHitEvent(val entity: Entity)
