/*
 * Checks, in a fixed order over one shared world and one shared chat log, that the mod builds
 * patterned walls around groups of villagers. Setup places one Blocks.f_50069_ block at height 64
 * near the origin and one at height 80 near x 400, with two villagers standing above each. Test 1
 * waits for the automatic build on the 100th tick, test 2 runs the generatewalls command at
 * several permission levels, and test 3 checks the delays of SuharikiMod.queueServerWork. Chat is
 * never cleared and blocks stay placed, so later tests count messages left by earlier ones.
 */
package net.mcreator.suhariki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import standin.Game;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WallsTest {
	private static final List<Block> WALL = List.of(Blocks.f_50222_, Blocks.f_50224_, Blocks.f_50223_, Blocks.f_50225_);

	@BeforeAll
	static void twoVillagesOnGroundAtDifferentHeights() {
		Game.start();
		Game.server(() -> {
			Game.level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50069_.m_49966_(), 3);
			Game.level.m_7731_(new BlockPos(400, 80, 1), Blocks.f_50069_.m_49966_(), 3);
			for (double[] at : new double[][] {{-49, 65, 0}, {49, 65, 0}, {400, 81, 0}, {400, 81, 2}}) {
				Villager villager = EntityType.f_20492_.m_20615_(Game.level);
				villager.m_6034_(at[0], at[1], at[2]);
				Game.level.m_7967_(villager);
			}
			return null;
		});
	}

	private static Block block(int x, int y, int z) {
		return Game.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	private static void assertWall(int x, int y, int z) {
		// The expected block is WALL at floorMod(x + y + z, 4), so the pattern repeats every four
		// steps along any axis; for example (60, 64, 0) sums to 124, index 0, giving
		// Blocks.f_50222_.
		assertEquals(WALL.get(Math.floorMod(x + y + z, 4)), block(x, y, z), "wall at " + x + " " + y + " " + z);
	}

	private static List<String> chat() {
		return Game.player.messages.stream().map(m -> m.getString()).toList();
	}

	@Test
	@Order(1)
	void wallsRiseOnTheHundredthTickOnTheGroundWithGatesAtGroundLevel() {
		// One tick early, the wall position of the first village is still empty.
		Game.tick(99);
		assertEquals(Blocks.f_50016_, block(0, 84, 59));
		Game.tick(1);
		// The villagers at x -49 and 49 make one village and the two near x 400 make another,
		// which gives the count of 2.
		assertEquals(List.of("Found 4 villagers, built walls around 2 villages."), chat());
		assertWall(0, 84, 59);
		// At this spot the wall runs from y 54 to 114, and one block past either end nothing is
		// placed; two blocks inward, at z 57, nothing is placed either.
		assertWall(0, 54, 59);
		assertWall(0, 114, 59);
		assertEquals(Blocks.f_50016_, block(0, 53, 59));
		assertEquals(Blocks.f_50016_, block(0, 115, 59));
		assertEquals(Blocks.f_50016_, block(0, 84, 57));
		// The gate is four blocks high, starting just above the ground block at 64, on three sides
		// at distance 60; for the village whose ground is at 80, the same gap sits at y 81 to 84
		// and z 61.
		for (int y = 65; y <= 68; y++) {
			assertEquals(Blocks.f_50016_, block(60, y, 0));
			assertEquals(Blocks.f_50016_, block(-60, y, 0));
			assertEquals(Blocks.f_50016_, block(0, y, -60));
			assertEquals(Blocks.f_50016_, block(400, y + 16, 61));
		}
		assertWall(60, 64, 0);
		assertWall(60, 69, 0);
		assertWall(60, 55, 0);
		assertWall(400, 100, 60);
		assertWall(400, 85, 61);
		// During the next 200 ticks there is no second automatic build, so chat still holds one
		// line.
		Game.tick(200);
		assertEquals(1, chat().size());
	}

	@Test
	@Order(2)
	void theCommandNeedsPermissionTwoAndTellsTheCallerAndThePlayers() {
		// At level 1 the stub dispatcher treats the command as unknown, and nothing is posted.
		assertTrue(Game.command("generatewalls", 1).startsWith("Unknown or incomplete command"));
		assertEquals(1, chat().size());
		// Each successful run posts the summary and then this reply, so chat entries 1 and 2 come
		// from this call and entries 3 and 4 come from the next.
		assertEquals("Walls generated around villages!", Game.command("generatewalls", 2));
		assertEquals(List.of("Walls generated around villages!"), chat().subList(2, 3));
		assertEquals("Walls generated around villages!", Game.command("generatewalls"));
		assertEquals(List.of("Found 4 villagers, built walls around 2 villages.", "Found 4 villagers, built walls around 2 villages."), List.of(chat().get(1), chat().get(3)));
		Game.server(() -> Game.level.entities.removeIf(e -> e instanceof Villager));
		Game.command("generatewalls");
		assertEquals("Found 0 villagers, built walls around 0 villages.", chat().get(chat().size() - 1));
	}

	@Test
	@Order(3)
	void queuedWorkRunsOnItsTickOnlyFromTheServerThread() {
		// Delays of 0 and -1, a null task, and work queued off the server thread do not run within
		// these three ticks; the throwing task does not stop "first", which has the same delay.
		List<String> ran = new ArrayList<>();
		Game.server(() -> {
			SuharikiMod.queueServerWork(0, () -> ran.add("zero"));
			SuharikiMod.queueServerWork(-1, () -> ran.add("negative"));
			SuharikiMod.queueServerWork(1, null);
			SuharikiMod.queueServerWork(3, () -> ran.add("third"));
			SuharikiMod.queueServerWork(1, () -> {
				throw new IllegalStateException("fails");
			});
			SuharikiMod.queueServerWork(1, () -> ran.add("first"));
			return null;
		});
		SuharikiMod.queueServerWork(1, () -> ran.add("off thread"));
		Game.tick(1);
		assertEquals(List.of("first"), ran);
		Game.tick(1);
		assertEquals(List.of("first"), ran);
		Game.tick(1);
		// "third", with a delay of 3, runs once the third tick has passed.
		assertEquals(List.of("first", "third"), ran);
	}
}
