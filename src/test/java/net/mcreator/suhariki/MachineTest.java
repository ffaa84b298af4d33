/*
 * Opens the mod's machine blocks on the server and checks their menus, their screens and the
 * plastic melt, which uses slot 0 for input, slot 1 for fuel and slot 2 for output. use places the
 * block, calls its use method on the server, then ticks once so the menu and screen reach the
 * client. slots, melting, sprites and count then read the open menu, the world variables, the last
 * render and the inventory. Each test uses its own x so blocks never overlap, and each closes its
 * screen with key 256 because the game is shared.
 */
package net.mcreator.suhariki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.mcreator.suhariki.client.gui.CRAFTINGScreen;
import net.mcreator.suhariki.client.gui.MashineScreen;
import net.mcreator.suhariki.init.SuharikiModBlocks;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.network.SuharikiModVariables;
import net.mcreator.suhariki.world.inventory.CRAFTINGMenu;
import net.mcreator.suhariki.world.inventory.MashineMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Game;

class MachineTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	/**
	 * Fails unless the block's use method returns SUCCESS; the block is set into the level with
	 * flag 3 first so it exists there when used.
	 */
	private static void use(Block block, int x) {
		BlockPos pos = new BlockPos(x, 64, 5);
		assertEquals(InteractionResult.SUCCESS, Game.server(() -> {
			Game.level.m_7731_(pos, block.m_49966_(), 3);
			return block.m_6227_(block.m_49966_(), Game.level, pos, Game.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), pos));
		}));
		Game.tick(1);
	}

	/**
	 * Valid only while a MashineMenu is open; the cast fails otherwise.
	 */
	private static Map<Integer, Slot> slots() {
		return ((MashineMenu) Game.player.f_36096_).get();
	}

	/**
	 * The world keeps two melt flags, daes and plawsitsa; this asserts they agree on the chosen
	 * side before returning one of them.
	 */
	private static boolean melting(boolean client) {
		SuharikiModVariables.WorldVariables variables = SuharikiModVariables.WorldVariables.get(client ? Game.minecraft.f_91073_ : Game.level);
		assertEquals(variables.daes, variables.plawsitsa);
		return variables.plawsitsa;
	}

	/**
	 * Renders a frame and keeps only blits of the sprite-0005 texture, which the melt test expects
	 * while a melt runs and not after it ends.
	 */
	private static List<GuiGraphics.Blit> sprites() {
		Game.render();
		return Game.gui.blits.stream().filter(b -> b.texture().m_135815_().endsWith("sprite-0005.png")).toList();
	}

	private static int count(Item item) {
		int count = 0;
		for (int i = 0; i < Game.player.m_150109_().m_6643_(); i++)
			count += Game.player.m_150109_().m_8020_(i).m_41720_() == item ? Game.player.m_150109_().m_8020_(i).m_41613_() : 0;
		return count;
	}

	@Test
	void betterFurnaceOpensItsMenuAndScreenWhichEscCloses() {
		use(SuharikiModBlocks.BETTER_FURNACE.get(), 5);
		MashineMenu menu = (MashineMenu) Game.player.f_36096_;
		assertEquals(List.of(5, 64, 5), List.of(menu.x, menu.y, menu.z));
		assertEquals(List.of(5, 64, 5), List.of(((MashineMenu) Game.clientPlayer.f_36096_).x, ((MashineMenu) Game.clientPlayer.f_36096_).y, ((MashineMenu) Game.clientPlayer.f_36096_).z));
		assertInstanceOf(MashineScreen.class, Game.minecraft.f_91080_);
		// The output slot refuses items placed into it.
		assertFalse(slots().get(2).m_5857_(new ItemStack(Items.f_42413_)));
		Game.render();
		// The 176-wide background is centred on the 427-wide screen: (427 - 176) / 2 rounds down
		// to 125.
		assertEquals(new GuiGraphics.Blit(new ResourceLocation("suhariki:textures/screens/mashine.png"), 125, 37, 176, 166), Game.gui.blits.get(0));
		assertEquals(List.of("Plastick Mashine", "", ""),
				Game.gui.strings.stream().map(GuiGraphics.Text::text).toList());
		// Key 256 closes the screen, and the server menu closes with it.
		Game.key(256, 1);
		Game.tick(1);
		assertNull(Game.minecraft.f_91080_);
		assertNull(Game.player.f_36096_);
	}

	@Test
	void refoilAndCoalMeltIntoPlasticOverTwoHundredTicks() {
		use(SuharikiModBlocks.BETTER_FURNACE.get(), 6);
		// OIL_BUCKET is not a melt input: after a tick nothing starts and the bucket stays in slot
		// 0.
		slots().get(0).m_5852_(new ItemStack(SuharikiModItems.OIL_BUCKET.get()));
		slots().get(1).m_5852_(new ItemStack(Items.f_42413_, 2));
		Game.tick(1);
		assertFalse(melting(false));
		assertEquals(1, slots().get(0).m_7993_().m_41613_());
		slots().get(0).m_5852_(new ItemStack(SuharikiModItems.REFOIL_BUCKET.get()));
		// A refoil bucket and one fuel are used up on the tick the melt starts, and both sides
		// then see the melt running.
		Game.tick(1);
		assertTrue(slots().get(0).m_7993_().m_41619_());
		assertEquals(1, slots().get(1).m_7993_().m_41613_());
		assertTrue(melting(false));
		assertTrue(melting(true));
		assertEquals(List.of(new GuiGraphics.Blit(new ResourceLocation("suhariki:textures/screens/sprite-0005.png"), 228, 29, 70, 90)), sprites());
		// Counting the starting tick, after 199 ticks the output is still empty and the melt still
		// runs.
		Game.tick(198);
		assertTrue(slots().get(2).m_7993_().m_41619_());
		assertTrue(melting(true));
		// The 200th tick puts the plastic in the output and clears both flags.
		Game.tick(1);
		assertEquals(SuharikiModItems.PLASTIC.get(), slots().get(2).m_7993_().m_41720_());
		assertFalse(melting(false));
		assertFalse(melting(true));
		assertTrue(sprites().isEmpty());
		// Closing the screen hands the leftover fuel and the plastic to the player.
		Game.key(256, 1);
		Game.tick(1);
		assertEquals(List.of(1, 1), List.of(count(Items.f_42413_), count(SuharikiModItems.PLASTIC.get())));
	}

	@Test
	void oneMeltRunsAtATimeItsPlasticStacksAndWhatIsMadeAfterClosingGoesToTheInventory() {
		// Earlier tests may already have put plastic in the inventory, so the final check adds to
		// this baseline.
		int plastic = count(SuharikiModItems.PLASTIC.get());
		use(SuharikiModBlocks.BETTER_FURNACE.get(), 8);
		slots().get(0).m_5852_(new ItemStack(SuharikiModItems.REFOIL_BUCKET.get()));
		slots().get(1).m_5852_(new ItemStack(Items.f_42413_, 3));
		Game.tick(1);
		// A second bucket added while the first melt runs has to wait.
		slots().get(0).m_5852_(new ItemStack(SuharikiModItems.REFOIL_BUCKET.get()));
		Game.tick(199);
		// The counts read 1, 2, 1: one bucket still waiting, two fuel, one plastic, so the second
		// melt has not started yet.
		assertEquals(List.of(1, 2, 1), slots().values().stream().map(slot -> slot.m_7993_().m_41613_()).toList());
		Game.tick(200);
		// The next 200 ticks run the second melt, using the bucket and one more fuel and stacking
		// the plastic to 2.
		assertEquals(List.of(0, 1, 2), slots().values().stream().map(slot -> slot.m_7993_().m_41613_()).toList());
		slots().get(0).m_5852_(new ItemStack(SuharikiModItems.REFOIL_BUCKET.get()));
		// The third melt starts here and keeps running after the screen closes.
		Game.tick(1);
		Game.key(256, 1);
		Game.tick(1);
		use(SuharikiModBlocks.CRAFTINGTABLEFORGUNS.get(), 9);
		// The ticks 1 + 1 + 1 + 197 bring the third melt to 200, and its plastic goes to the
		// inventory along with the 2 handed back on close, giving plastic + 3.
		Game.tick(197);
		assertEquals(plastic + 3, count(SuharikiModItems.PLASTIC.get()));
		Game.key(256, 1);
		Game.tick(1);
	}

	@Test
	void gunCraftingTableOpensItsMenuAndScreen() {
		use(SuharikiModBlocks.CRAFTINGTABLEFORGUNS.get(), 7);
		assertInstanceOf(CRAFTINGMenu.class, Game.player.f_36096_);
		// CRAFTINGMenu is not a MashineMenu, so slots() cannot be used here.
		assertFalse(Game.player.f_36096_ instanceof MashineMenu);
		assertInstanceOf(CRAFTINGScreen.class, Game.minecraft.f_91080_);
		Game.render();
		assertEquals(new ResourceLocation("suhariki:textures/screens/crafting.png"), Game.gui.blits.get(0).texture());
		assertEquals("Crafting Table for Guns", Game.gui.strings.get(0).text());
		Game.key(256, 1);
		Game.tick(1);
		assertNull(Game.player.f_36096_);
	}
}
