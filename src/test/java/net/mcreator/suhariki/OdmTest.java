/*
 * Steps through the ODM gear on the client in a fixed order: toggling it, firing the two hooks,
 * flying on them, rope hits, drawing and animation, mouse use, and taking the chestplate off. The
 * tests run by @Order and share the client player, level and options, so each relies on the state
 * the previous one leaves, such as ODM switched on by the first. Helpers read the chat, change
 * worn gear, collect drawn rope ends and check sounds recorded by the client level. Two stone
 * blocks placed at start serve as fixed hook targets.
 */
package net.mcreator.suhariki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.init.SuharikiModSounds;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import software.bernie.geckolib.animatable.GeoItem;
import standin.Game;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OdmTest {
	static LocalPlayer player;
	static Level level;
	static Options options;

	@BeforeAll
	static void start() {
		Game.start();
		player = Game.clientPlayer;
		level = Game.minecraft.f_91073_;
		options = Game.minecraft.f_91066_;
		// The stone at (0, 65, 10) is the left hook's target in the second test; the one at (7,
		// 69, 6) is reached only with the freed aim in the sixth.
		level.m_7731_(new BlockPos(0, 65, 10), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(7, 69, 6), Blocks.f_50069_.m_49966_(), 3);
	}

	private static List<String> chat() {
		return Game.minecraft.f_91065_.m_93076_().messages.stream().map(Component::getString).toList();
	}

	/**
	 * Ticks once so the equipment change takes effect before the next check.
	 */
	private static void wear(boolean odm) {
		player.m_8061_(EquipmentSlot.CHEST, odm ? new ItemStack(SuharikiModItems.ODM_ITEM_CHESTPLATE.get()) : ItemStack.f_41583_);
		Game.tick(1);
	}

	/**
	 * Key 84 is the toggle_odm binding; the chat message appears without a tick.
	 */
	private static void toggle() {
		Game.key(84, 1);
		Game.key(84, 0);
	}

	/** The lines drawn by the last render, as their end points in the world (they are drawn around the camera). */
	private static List<Vec3> ropeEnds() {
		Game.render();
		var lines = Game.minecraft.m_91269_().m_110104_().buffers.get(RenderType.m_110504_());
		Vec3 camera = Game.minecraft.m_91290_().f_114358_.m_90583_();
		// Vertices come in start/end pairs, so only the odd-indexed ones, the ends, are kept, each
		// shifted back by the camera position.
		return lines == null ? List.of() : lines.vertices.stream().skip(1).filter(v -> lines.vertices.indexOf(v) % 2 == 1).map(v -> new Vec3(v[0], v[1], v[2]).m_82549_(camera)).toList();
	}

	private static void assertRopeTo(double x, double y, double z) {
		List<Vec3> ends = ropeEnds();
		// Exactly one rope must be drawn, ending within 1e-6 of the point.
		assertEquals(1, ends.size());
		assertEquals(0, ends.get(0).m_82554_(new Vec3(x, y, z)), 1e-6, ends.toString());
	}

	/** A villager on the server, tracked to the client by the next tick. */
	private static Villager villager(double x, double y, double z) {
		Villager villager = Game.server(() -> {
			Villager spawned = EntityType.f_20492_.m_20615_(Game.level);
			spawned.m_6034_(x, y, z);
			Game.level.m_7967_(spawned);
			return spawned;
		});
		Game.tick(1);
		return villager;
	}

	private static boolean played(SoundEvent sound) {
		return level.sounds.contains(sound);
	}

	@Test
	@Order(1)
	void toggleNeedsTheChestplateAndSwapsTheInventoryAndDropKeys() {
		// Without the chestplate, toggling does nothing, not even posting a chat message.
		toggle();
		assertTrue(chat().isEmpty());
		wear(true);
		toggle();
		assertTrue(chat().get(0).startsWith("ODM Activated!"));
		// While ODM is on, both bindings are set to InputConstants.f_84822_ and the options are
		// saved once, leaving codes 69 and 81 to the hooks.
		assertEquals(InputConstants.f_84822_, options.f_92092_.getKey());
		assertEquals(InputConstants.f_84822_, options.f_92094_.getKey());
		assertEquals(1, options.saves);
		toggle();
		assertEquals("ODM Deactivated! Cursor locked, keys restored.", chat().get(1));
		// Deactivating puts back 69 and 81, the codes LoadTest expects for the right and left
		// hooks.
		assertEquals(69, options.f_92092_.getKey().m_84873_());
		assertEquals(81, options.f_92094_.getKey().m_84873_());
		// Leaves ODM on for the tests that follow.
		toggle();
	}

	@Test
	@Order(2)
	void hooksShootAlongTheLookAtTheNearestHitAndDropOnRelease() {
		// Key 81 fires the left hook as soon as it is pressed, before any tick.
		Game.key(81, 1);
		assertTrue(played(SuharikiModSounds.ROPE_SHOOT.get()));
		assertTrue(Choto.isPlayerFlying(player));
		// The rope ends at the centre of the stone block at (0, 65, 10).
		assertRopeTo(0.5, 65.5, 10.5);
		Game.key(81, 0);
		assertFalse(Choto.isPlayerFlying(player));
		Villager villager = villager(0.5, 64, 5);
		Game.key(69, 1);
		// The villager is hit before the block behind it; 64.975 is 0.975 above its feet, half its
		// 1.95-high box.
		assertRopeTo(0.5, 64.975, 5);
		Game.server(() -> {
			villager.m_6034_(1.5, 64, 4);
			return null;
		});
		Game.tick(1);
		// Once the server moves the villager and a tick passes, the rope end follows it.
		assertRopeTo(1.5, 64.975, 4);
		Game.key(69, 0);
		villager.m_146870_();
		Game.tick(1);
		level.sounds.clear();
		// Facing the other way there is nothing to hit, so there is no flight and no shoot sound.
		player.m_146922_(180);
		Game.key(81, 1);
		assertFalse(Choto.isPlayerFlying(player));
		assertFalse(played(SuharikiModSounds.ROPE_SHOOT.get()));
		Game.key(81, 0);
		player.m_146922_(0);
	}

	@Test
	@Order(3)
	void flightPullsSteersCapsItsSpeedAndKeepsToTheRope() {
		level.sounds.clear();
		Game.key(81, 1);
		// Key 32 is the pulling binding; one tick of it already gives more than 0.35 of speed
		// along z toward the hook.
		player.m_6034_(0.5, 64, 3);
		Game.key(32, 1);
		Game.tick(1);
		assertTrue(player.m_20184_().f_82481_ > 0.35);
		assertTrue(played(SuharikiModSounds.ROPE_FLY_START.get()));
		Game.tick(30);
		assertTrue(played(SuharikiModSounds.ROPE_PULL.get()));
		// After 30 ticks of pulling, the speed sits at its cap of 1.4.
		assertEquals(1.4, player.m_20184_().m_82553_(), 1e-9);
		Game.key(32, 0);
		Game.tick(11);
		assertTrue(played(SuharikiModSounds.ROPE_FLY_LOOP.get()));
		double[] sideways = new double[3];
		// Each key is pressed for one tick from rest; the first two results are read along x and
		// the third along y.
		int[] keys = {65, 68, 87};
		for (int i = 0; i < 3; i++) {
			player.m_20256_(Vec3.f_82478_);
			Game.key(keys[i], 1);
			Game.tick(1);
			Game.key(keys[i], 0);
			sideways[i] = i < 2 ? player.m_20184_().f_82479_ : player.m_20184_().f_82480_;
		}
		assertTrue(sideways[0] > 0.5 && sideways[1] < -0.5 && sideways[2] > 0.2, java.util.Arrays.toString(sideways));
		// When the player is moved far past the rope, one tick puts it back at z 3.
		player.m_6034_(0.5, 64, -20.5);
		Game.tick(1);
		assertEquals(3, player.m_20189_(), 0.02);
		player.m_6034_(0.5, 64, 0.5);
		Game.key(81, 0);
		Game.tick(1);
		assertTrue(played(SuharikiModSounds.ROPE_FLY_END.get()));
	}

	@Test
	@Order(4)
	void aRopeMakesTheServerHurtALivingEntityItCrossesByTheFlightSpeedThenCoolsDown() {
		Game.key(81, 1);
		// the rope is checked on even ticks: the villager comes on an odd one, the flight on the next
		if (player.f_19797_ % 2 == 1)
			Game.tick(1);
		// The point (0.7, 64.3, 5) lies on the rope between the player and the hook target, so the
		// rope crosses the villager.
		Villager villager = villager(0.7, 64.3, 5);
		player.m_20256_(new Vec3(0, 0, 1.4));
		Game.tick(2);
		// At flight speed 1.4 the hit takes 4.5 from the server copy, while the client copy,
		// looked up by id, stays at 20.
		assertEquals(20 - 4.5, villager.m_21223_(), 1e-4);
		assertEquals(20, ((Villager) level.m_6815_(villager.m_19879_())).m_21223_());
		assertTrue(played(SuharikiModSounds.ROPE_HIT.get()));
		Game.tick(10);
		// Ten ticks later no new hit has landed, because the rope is cooling down.
		assertEquals(20 - 4.5, villager.m_21223_(), 1e-4);
		Game.tick(10);
		player.m_20256_(Vec3.f_82478_);
		Game.tick(2);
		// By tick 22 the cooldown is over, and at zero speed the hit takes 3.
		assertEquals(20 - 4.5 - 3, villager.m_21223_(), 1e-4);
		villager.m_146870_();
		Game.tick(1);
		Game.key(81, 0);
	}

	@Test
	@Order(5)
	void ropesAreDrawnTheCameraSwaysAndTheChestplateAnimates() {
		// The chestplate's controller for instance id 0 shows which animation is playing.
		var controller = ((GeoItem) SuharikiModItems.ODM_ITEM_CHESTPLATE.get()).getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller");
		assertTrue(ropeEnds().isEmpty());
		assertEquals(0, Game.roll);
		assertEquals("idle", controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		Game.key(81, 1);
		Game.key(69, 1);
		Game.tick(3);
		assertEquals(2, ropeEnds().size());
		// The camera roll follows sin(tickCount * 0.05) * 3; at tick 100 that is about -2.88.
		assertEquals((float) Math.sin(player.f_19797_ * 0.05) * 3f, Game.roll);
		assertNotEquals(0, Game.roll);
		assertEquals("flight", controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
		Game.key(81, 0);
		Game.key(69, 0);
	}

	@Test
	@Order(6)
	void theRightButtonFreesTheAimAndTheLeftAttacksOrSwings() {
		// Game.mouse returns false for the right press, yet while that press is held the left hook
		// goes to (7, 69, 6) instead of straight ahead.
		assertFalse(Game.mouse(1, 1));
		// another player in the client's level, without the gear, ticks as the game ticks it
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new Player(level) {
		}));
		Game.key(81, 1);
		assertRopeTo(7.5, 69.5, 6.5);
		Game.key(81, 0);
		Game.mouse(1, 0);
		Villager villager = villager(0.5, 64, 5);
		// With a villager in reach, the left press attacks its client copy.
		assertTrue(Game.mouse(0, 1));
		assertEquals(List.of(level.m_6815_(villager.m_19879_())), Game.minecraft.f_91072_.attacked);
		level.m_7731_(new BlockPos(0, 65, 3), Blocks.f_50069_.m_49966_(), 3);
		// With stone in between, the press is still taken but attacks nothing.
		assertTrue(Game.mouse(0, 1));
		assertEquals(1, Game.minecraft.f_91072_.attacked.size());
		level.m_46961_(new BlockPos(0, 65, 3), false);
		villager.m_146870_();
		Game.tick(1);
		// With nothing in front, the press counts as a swing and sets player.f_20911_.
		assertTrue(Game.mouse(0, 1));
		assertEquals(1, Game.minecraft.f_91072_.attacked.size());
		assertTrue(player.f_20911_);
	}

	@Test
	@Order(7)
	void takingTheChestplateOffTurnsOdmOffDropsTheHooksAndRestoresTheKeys() {
		Game.key(81, 1);
		assertTrue(Choto.isPlayerFlying(player));
		int saves = options.saves;
		// Removing the chestplate while flying drops the hooks, restores 69 and 81 and saves the
		// options once more.
		wear(false);
		assertFalse(Choto.isPlayerFlying(player));
		assertEquals(List.of(69, 81, saves + 1), List.of(options.f_92092_.getKey().m_84873_(), options.f_92094_.getKey().m_84873_(), options.saves));
		// With ODM off, the left press is no longer taken.
		assertFalse(Game.mouse(0, 1));
		Game.key(81, 0);
		wear(true);
		toggle();
		assertTrue(chat().get(chat().size() - 1).startsWith("ODM Activated!"));
	}
}
