/*
 * Listens for player and entity events, and for most of them rolls a fresh random number to decide
 * whether to punish the player with damage, explosions, item loss or a ban. Each handler builds
 * its own Random and keeps no state, so the handlers are independent and can fire in any order.
 * Only the join greeting, the bed warning and the full heal on respawn happen every time.
 */
package com.oblefen.randomdifficulty.events;

import java.util.Random;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class RandomDifficultyEvents implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.sendMessage(ChatColor.GREEN + "Welcome to Random Difficulty by Blockwright! Have fun!");
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		int max = 6;
		Random r = new Random();
		// The roll is made for every projectile, but only eggs use it. A roll of 4 or 5 out of
		// 0..5, a one-in-three chance, spawns lit TNT where the egg landed.
		int eggrand = r.nextInt(max);
		if (e.getEntity().getType() == EntityType.EGG && eggrand > 3) {
			Egg egg = (Egg)e.getEntity();
			egg.getLocation().getWorld().spawn(egg.getLocation(), TNTPrimed.class);
		}
	}
	
	@EventHandler
	public void onMobDeath(EntityDeathEvent e) {
		int max = 4;
		Random r = new Random();
		// One shared roll of 0..3 decides every branch below. Only 3 passes the > 2 check, so each
		// strike-back has a one-in-four chance.
		int strikebackrand = r.nextInt(max);
		// getKiller is null for deaths not caused by a player, and instanceof is false on null, so
		// those deaths do nothing.
		if (e.getEntity().getKiller() instanceof Player) {
			if (e.getEntity().getType() == EntityType.CREEPER) {
				if (strikebackrand > 2) {
					Player p = e.getEntity().getKiller();
					p.sendMessage(ChatColor.RED + "That creeper struck back...");
					p.getLocation().getWorld().spawn(p.getLocation(), TNTPrimed.class);
				}
			} else if (e.getEntity().getType() == EntityType.SKELETON) {
				if (strikebackrand > 2) {
					Player p = e.getEntity().getKiller();
					p.sendMessage(ChatColor.RED + "That skeleton struck back...");
					// The arrow spawns four blocks above the player's feet.
					p.getLocation().getWorld().spawn(p.getLocation().add(0, 4, 0), Arrow.class);
				}
			} else {
				if (strikebackrand > 2) {
					Player p = e.getEntity().getKiller();
					EntityType mob = e.getEntity().getType();
					// The message uses the lowercased enum name, so for example ZOMBIE becomes
					// zombie.
					String mobstr = mob.toString().toLowerCase();
					p.sendMessage(ChatColor.RED + "That " + mobstr + " struck back...");
					// Instant damage with amplifier 1, which is level II, lasting one tick. The
					// handlers below use the same effect as their standard hurt.
					p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 1));
				}
			}
				
		}
	}
	
	@EventHandler
	public void onEnterBed(PlayerBedEnterEvent e) {
		int max = 6;
		Random r = new Random();
		int bedrand = r.nextInt(max);
		Player p = e.getPlayer();
		p.sendMessage(ChatColor.RED + "Entering a bed can cause bad things to happen...");
		// Only a roll of 5 out of 0..5 explodes, a one-in-six chance. The explosion has power 3
		// and sets no fire.
		if (bedrand > 4) {
			p.getLocation().getWorld().createExplosion(p.getLocation(), 3.0f, false);
		}
	}
	
	@EventHandler
	public void onItemDropped(PlayerDropItemEvent e) {
		int max = 4;
		Random r = new Random();
		int loseitemrand = r.nextInt(max);
		// One drop in four deletes the dropped item entity. The event is not cancelled, so the
		// item has already left the inventory and is lost.
		if (loseitemrand > 2) {
			Item droppedItem = e.getItemDrop();
			droppedItem.remove();
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		int max = 4;
		Random r = new Random();
		int banrand = r.nextInt(max);
		if (banrand > 2) {
			Player p = e.getPlayer();
			BanList banlist = Bukkit.getBanList(BanList.Type.NAME);
			// Name ban with a null expiry, so it is permanent. The player has already left, so it
			// takes effect on their next join.
			banlist.addBan(p.getName(), "Did you seriously leave and think you could get away with it?", null, null);
		}
	}
	
	@EventHandler
	public void onLevelChange(PlayerLevelChangeEvent e) {
		int max = 3;
		Random r = new Random();
		int xphurtrand = r.nextInt(max);
		// Fires on any level change, gain or loss. Only a roll of 2 out of 0..2 passes, a
		// one-in-three chance.
		if (xphurtrand > 1) {
			Player p = e.getPlayer();
			p.sendMessage(ChatColor.RED + "Ouch, that hurt!");
			p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 1));
		}
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		double maxHealth = p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
		// Restores health to the player's max-health attribute value, which may differ from the
		// default 20.
		p.setHealth(maxHealth);
	}
	
	@EventHandler
	public void onPlayerSprint(PlayerToggleSprintEvent e) {
		int max = 80;
		Random r = new Random();
		int sprintrand = r.nextInt(max);
		// Only 79 out of 0..79 passes, a one-in-eighty chance. The event fires both when sprinting
		// starts and when it stops.
		if (sprintrand > 78) {
			Player p = e.getPlayer();
			p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 1));
		}
	}
	
	@EventHandler
	public void onPlayerSneak(PlayerToggleSneakEvent e) {
		int max = 3;
		Random r = new Random();
		int sneakrand = r.nextInt(max);
		// Toggling sneak in either direction hurts with a one-in-three chance.
		if (sneakrand > 1) {
			Player p = e.getPlayer();
			p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 1));
		}
	}
	
}
