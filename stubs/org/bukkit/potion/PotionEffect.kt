// Stand-in for the Bukkit API.
package org.bukkit.potion

enum class PotionEffectType { HARM }

data class PotionEffect(val type: PotionEffectType, val duration: Int, val amplifier: Int)
