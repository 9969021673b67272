/*
 * Drives the plugin through the Bukkit stubs: a stub server loads the main class named in
 * plugin.yml, the initializer enables it, and the first registered listener becomes events. Each
 * test fires events or commands at one player standing at spot and checks stats, messages and
 * recorded side effects, while rate checks how often a random outcome occurs.
 */
package com.oblefen.randomdifficulty;

import static org.junit.Assert.*;

import com.oblefen.randomdifficulty.events.RandomDifficultyEvents;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class RandomDifficultyTest {
	Server server = new Server();
	JavaPlugin plugin = server.load();
	{ plugin.onEnable(); }
	/**
	 * Field initializers and the block above run in textual order, so onEnable has registered the
	 * listener before this lookup.
	 */
	RandomDifficultyEvents events = (RandomDifficultyEvents) server.getPluginManager().getListeners().get(0);
	World world = new World();
	List<?> spawned = world.getSpawned();
	Location spot = new Location(world, 1, 64, 2);
	Player p = new Player("Steve", spot);

	void rate(double share, Runnable event, Collection<?> effects) {
		int before = effects.size();
		for (int i = 0; i < 8000; i++) event.run();
		// Allows five standard deviations of the count: share 0.25 expects 2000, give or take
		// about 224, and share 0 demands exactly none.
		assertEquals(8000 * share, effects.size() - before, 5 * Math.sqrt(8000 * share));
	}

	Runnable death(EntityType type, Player killer) {
		// The dying mob sits 9 blocks along x from spot, so effects expected at spot land at the
		// killer, not the mob.
		return () -> events.onMobDeath(new EntityDeathEvent(new Entity(type, spot.add(9, 0, 0), killer)));
	}

	void assertSpawned(Class<?> type, Location at) {
		// Checks only the first spawn of the batch, then clears the list so the next check sees a
		// fresh batch.
		assertEquals(List.of(type, at), spawned.get(0));
		spawned.clear();
	}

	@Test
	public void playersAreWelcomedAndRestored() {
		p.setHealth(3);
		p.setFoodLevel(2);
		events.onPlayerJoin(new PlayerJoinEvent(p));
		plugin.getCommand("feed").execute(p);
		plugin.getCommand("heal").execute(p);
		// Three messages are expected: the welcome, then one each from feed and heal.
		assertEquals(List.of(20.0, 20, 3), List.of(p.getHealth(), p.getFoodLevel(), p.getMessages().size()));
		assertTrue(p.getMessages().get(0).startsWith(ChatColor.GREEN + "Welcome"));
		p.setHealth(1);
		events.onPlayerRespawn(new PlayerRespawnEvent(p));
		assertEquals(20, p.getHealth(), 0);
		List<String> console = new ArrayList<>();
		plugin.getCommand("heal").execute(console::add);
		assertEquals(List.of(ChatColor.RED + "Only players can use this command!"), console);
	}

	@Test
	public void eggsAndSlainMobsStrikeBack() {
		rate(1 / 3.0, () -> events.onProjectileHit(new ProjectileHitEvent(new Egg(spot))), spawned);
		assertSpawned(TNTPrimed.class, spot);
		rate(0, death(EntityType.CREEPER, null), spawned);
		rate(0.25, death(EntityType.CREEPER, p), spawned);
		assertSpawned(TNTPrimed.class, spot);
		rate(0.25, death(EntityType.SKELETON, p), spawned);
		assertSpawned(Arrow.class, spot.add(0, 4, 0));
		rate(0.25, death(EntityType.ZOMBIE, p), p.getEffects());
		assertTrue(p.getMessages().contains(ChatColor.RED + "That zombie struck back..."));
	}

	@Test
	public void bedsWarnAndSometimesExplode() {
		rate(1 / 6.0, () -> events.onEnterBed(new PlayerBedEnterEvent(p)), world.getExplosions());
		assertEquals(8000, p.getMessages().size());
		assertEquals(List.of(spot, 3f, false), world.getExplosions().get(0));
	}

	@Test
	public void dropsVanishAndQuittersAreBanned() {
		rate(0.25, () -> events.onItemDropped(new PlayerDropItemEvent(p, new Item(spot))), world.getRemoved());
		Collection<String> bans = Bukkit.getBanList(BanList.Type.NAME).getBans().values();
		// A random name per quit keeps each ban a new map key; a repeated name would overwrite the
		// entry and not raise the count.
		rate(0.25, () -> events.onPlayerQuit(new PlayerQuitEvent(new Player("" + Math.random(), spot))), bans);
		assertTrue(bans.contains("Did you seriously leave and think you could get away with it?"));
	}

	@Test
	public void levelChangesSprintsAndSneaksHarm() {
		rate(1 / 3.0, () -> events.onLevelChange(new PlayerLevelChangeEvent(p)), p.getEffects());
		assertEquals(ChatColor.RED + "Ouch, that hurt!", p.getMessages().get(0));
		rate(1 / 80.0, () -> events.onPlayerSprint(new PlayerToggleSprintEvent(p)), p.getEffects());
		rate(1 / 3.0, () -> events.onPlayerSneak(new PlayerToggleSneakEvent(p)), p.getEffects());
	}
}
