/*
 * Drives key presses through the shared Game world and checks how the mod's break-free and reload
 * bindings react: freeing a held player, showing the countdown overlay while held, trading
 * magazines, and keeping clicks queued while a screen is open. Helpers spawn titans, send key
 * events and then tick, and count inventory items. All tests run on one started game, so the first
 * test puts the player back afterwards.
 */
package net.mcreator.suhariki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.suhariki.entity.TitanEntity;
import net.mcreator.suhariki.init.SuharikiModEntities;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.init.SuharikiModKeyMappings;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Game;

class KeysTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	/**
	 * Spawns a titan on the given level at height 64 and z 0.5; call it with Game.level inside
	 * Game.server for a server-side titan.
	 */
	private static TitanEntity titan(Level level, double x) {
		TitanEntity titan = SuharikiModEntities.TITAN.get().m_20615_(level);
		titan.m_6034_(x, 64, 0.5);
		level.m_7967_(titan);
		return titan;
	}

	/**
	 * Sends action 1 then 0 for the key and ticks once, so the mod sees a single click.
	 */
	private static void press(int key) {
		Game.key(key, 1);
		Game.key(key, 0);
		Game.tick(1);
	}

	/**
	 * Adds action 2 between press and release, so the reload test checks that one held press still
	 * trades only once.
	 */
	private static void hold(int key) {
		Game.key(key, 1);
		Game.key(key, 2);
		Game.key(key, 0);
		Game.tick(1);
	}

	/**
	 * Sums stack counts of the item over every inventory slot, so stacks split across several
	 * slots all count.
	 */
	private static int count(Player player, Item item) {
		int count = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			count += player.m_150109_().m_8020_(i).m_41720_() == item ? player.m_150109_().m_8020_(i).m_41613_() : 0;
		return count;
	}

	@Test
	void aServerTitanHoldingThePlayerShowsTheOverlayWithItsCountdownUntilBreakFreeMakesItLetGo() {
		// A titan at x 6.5 holds the villager before the player is grabbed, so the test can show
		// that break-free frees only the player and leaves other grabs alone.
		Villager villager = Game.server(() -> {
			TitanEntity other = titan(Game.level, 6.5);
			Villager held = EntityType.f_20492_.m_20615_(Game.level);
			held.m_6034_(6.5, 64, 0.5);
			Game.level.m_7967_(held);
			other.m_7327_(held);
			return held;
		});
		// Break-free pressed while the player is free must not make the other titan let go.
		press(72);
		TitanEntity holdingVillager = (TitanEntity) Game.level.entities.stream().filter(e -> e instanceof TitanEntity).findFirst().get();
		assertSame(villager, holdingVillager.grabbedEntity);
		Game.render();
		assertTrue(Game.gui.strings.isEmpty());
		// A titan at x 1.5 is nearest the player and grabs it within one tick.
		TitanEntity titan = Game.server(() -> titan(Game.level, 1.5));
		Game.tick(1);
		assertSame(Game.player, titan.grabbedEntity);
		Game.render();
		// The expected x centres each line on a 427-wide screen at 6 per character: 27 characters
		// give (427 - 162) / 2 = 132, and 16 give (427 - 96) / 2 = 165. The 19 seconds match 399
		// ticks left of a 400-tick hold, divided by 20 and rounded down.
		assertEquals(List.of(new GuiGraphics.Text("Нажмите H, чтобы вырваться!", (427 - 27 * 6) / 2, 100, 0xFFFFFF), new GuiGraphics.Text("Осталось: 19 сек", (427 - 16 * 6) / 2, 120, 0xFFFF00)),
				Game.gui.strings);
		Game.tick(20);
		Game.render();
		// After 21 ticks, 379 / 20 rounds down to 18.
		assertEquals("Осталось: 18 сек", Game.gui.strings.get(1).text());
		press(72);
		assertNull(titan.grabbedEntity);
		assertEquals(0, titan.grabTimer);
		assertSame(villager, holdingVillager.grabbedEntity);
		Game.render();
		assertTrue(Game.gui.strings.isEmpty());
		// Later tests share this game, so the titans and villager are removed and the player's
		// position and health are put back on both sides.
		Game.server(() -> Game.level.entities.removeIf(e -> e instanceof TitanEntity || e instanceof Villager));
		Game.player.m_6034_(0.5, 64, 0.5);
		Game.player.m_21153_(20);
		Game.clientPlayer.m_6034_(0.5, 64, 0.5);
	}

	@Test
	void reloadTradesAnEmptyMagazineAndAmmoForAMagazineOncePerPress() {
		Player player = Game.player;
		player.m_150109_().m_36054_(new ItemStack(SuharikiModItems.EMPTY_MAGAZIN.get(), 2));
		// With no ammo, nothing is traded, even though empty magazines are present.
		hold(82);
		assertEquals(List.of(2, 0, 0), List.of(count(player, SuharikiModItems.EMPTY_MAGAZIN.get()), count(player, SuharikiModItems.AMMO.get()), count(player, SuharikiModItems.MAGAZIN.get())));
		player.m_150109_().m_36054_(new ItemStack(SuharikiModItems.AMMO.get(), 2));
		// One empty magazine plus one ammo become one magazine, and only once for the whole held
		// press.
		hold(82);
		assertEquals(List.of(1, 1, 1), List.of(count(player, SuharikiModItems.EMPTY_MAGAZIN.get()), count(player, SuharikiModItems.AMMO.get()), count(player, SuharikiModItems.MAGAZIN.get())));
		press(82);
		// The second press trades the last pair; the third finds nothing to trade and changes
		// nothing.
		press(82);
		assertEquals(List.of(0, 0, 2), List.of(count(player, SuharikiModItems.EMPTY_MAGAZIN.get()), count(player, SuharikiModItems.AMMO.get()), count(player, SuharikiModItems.MAGAZIN.get())));
	}

	@Test
	void reloadClicksWaitWhileAScreenIsOpen() {
		// Drains any reload click left queued by earlier tests, so the asserts below see only this
		// one.
		while (SuharikiModKeyMappings.RELOAD.m_90859_())
			;
		Game.key(82, 1);
		Game.key(82, 0);
		// The screen opens after the click but before the tick, so the tick runs with a screen up.
		Game.minecraft.m_91152_(new Screen(Component.m_237113_("chat")) {
		});
		Game.tick(1);
		Game.minecraft.m_91152_(null);
		// The click survived the tick with the screen open and is still pending after the screen
		// closes.
		assertTrue(SuharikiModKeyMappings.RELOAD.m_90859_());
		press(82);
		// A press with no screen open is taken by the mod during the tick, so nothing is left
		// pending.
		assertFalse(SuharikiModKeyMappings.RELOAD.m_90859_());
	}
}
