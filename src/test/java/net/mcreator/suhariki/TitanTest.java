/*
 * Checks the titan entity and the syringe on the server: turning the player or other entities into
 * titans, the titan's stats, grabbing, letting go, breaking blocks and being drawn. The tests
 * share one game, so clearTitans runs after each test to remove titans and villagers, reset the
 * player's game mode, m_9213_ target and position, and tick once so the client catches up. spawn
 * places any entity type at a point, and titanAt finds the titan at a point.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Game;

class TitanTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	@AfterEach
	void clearTitans() {
		Game.server(() -> {
			Game.level.entities.stream().filter(e -> e instanceof TitanEntity || e instanceof Villager).forEach(Entity::m_146870_);
			Game.player.m_143403_(GameType.SURVIVAL);
			Game.player.m_9213_(null);
			Game.player.m_6034_(0.5, 64, 0.5);
			return null;
		});
		Game.tick(1);
	}

	private static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	private static TitanEntity titanAt(Vec3 position) {
		// The search box is the point grown by 0.01 on each side; get(0) throws when no titan is
		// there, so a bare call also works as an assertion.
		return Game.level.m_45976_(TitanEntity.class, new net.minecraft.world.phys.AABB(position, position).m_82400_(0.01)).get(0);
	}

	@Test
	void syringeInTheAirMakesThePlayerWatchANewTitan() {
		ItemStack syringe = new ItemStack(SuharikiModItems.SYRINGE.get());
		// Used in the air, the syringe puts a titan where the player stands and makes the player a
		// spectator watching it.
		Game.server(() -> syringe.m_41720_().m_7203_(Game.level, Game.player, InteractionHand.MAIN_HAND));
		TitanEntity titan = titanAt(Game.player.m_20182_());
		assertTrue(Game.player.m_5833_());
		assertSame(titan, Game.player.m_8954_());
		// The titan's UUID is stored as a string under controlled_titan in the player's persistent
		// data.
		assertEquals(titan.m_20148_().toString(), Game.player.getPersistentData().m_128461_("controlled_titan"));
	}

	@Test
	void syringeOnAnEntityTurnsOrHurtsIt() {
		ItemStack syringe = new ItemStack(SuharikiModItems.SYRINGE.get());
		Game.server(() -> {
			Villager villager = spawn(Game.level, EntityType.f_20492_, 5, 64, 5);
			ServerPlayer other = new ServerPlayer(Game.level);
			other.m_6034_(8, 64, 8);
			Game.level.m_7967_(other);
			TitanEntity victim = spawn(Game.level, SuharikiModEntities.TITAN.get(), 40, 64, 40);
			EnderDragon dragon = spawn(Game.level, EntityType.f_20565_, 60, 80, 60);
			// Each target is hit once: the villager is killed and a titan takes its spot, the
			// other player becomes a spectator of a new titan, the titan dies, and the dragon
			// keeps its 200 health.
			for (LivingEntity target : List.of(villager, other, victim, dragon))
				syringe.m_41720_().m_6880_(syringe, Game.player, target, InteractionHand.MAIN_HAND);
			assertEquals(Entity.RemovalReason.KILLED, villager.m_146911_());
			titanAt(new Vec3(5, 64, 5));
			assertTrue(other.m_5833_());
			assertSame(titanAt(new Vec3(8, 64, 8)), other.m_8954_());
			assertFalse(victim.m_6084_());
			assertEquals(200, dragon.m_21223_());
			other.m_146870_();
			dragon.m_146870_();
			return null;
		});
	}

	@Test
	void titanHasItsAttributesAndNeverBurns() {
		TitanEntity titan = new TitanEntity(SuharikiModEntities.TITAN.get(), Game.level);
		assertEquals(1000, titan.m_21223_());
		assertEquals(1000, titan.m_21233_());
		assertEquals(0, titan.m_21133_(Attributes.f_22279_));
		// Attributes.f_22281_ is 10, matching the 10 health the grab test sees the player lose.
		assertEquals(10, titan.m_21133_(Attributes.f_22281_));
		assertFalse(titan.m_6060_());
	}

	@Test
	void titanGrabsTheNearestPlayerWithoutHurtingAndHitsOnAfter() {
		// The titan at x 1.5 is one block from the player at 0.5, so it grabs the player on the
		// first tick.
		TitanEntity titan = Game.server(() -> spawn(Game.level, SuharikiModEntities.TITAN.get(), 1.5, 64, 0.5));
		Game.tick(1);
		assertSame(Game.player, titan.grabbedEntity);
		assertEquals(20, Game.player.m_21223_());
		// The held player sits 2 above the titan's feet and is not hurt while grabbed; 20 ticks
		// later it has lost 10.
		assertEquals(new Vec3(1.5, 66, 0.5).toString(), Game.player.m_20182_().toString());
		Game.tick(20);
		assertEquals(10, Game.player.m_21223_());
		Game.player.m_21153_(20);
	}

	@Test
	void titanLetsGoAfterFourHundredTicksOnDistanceOrDeath() {
		TitanEntity titan = Game.server(() -> {
			Game.player.m_143403_(GameType.SPECTATOR); // no goal targets a spectator, so nothing hits it
			TitanEntity spawned = spawn(Game.level, SuharikiModEntities.TITAN.get(), 1.5, 64, 0.5);
			// m_7327_ with the player starts the grab at once, as KeysTest does with a villager.
			spawned.m_7327_(Game.player);
			return spawned;
		});
		// The grab holds through 399 ticks with the player at y 66, and the 400th tick ends it.
		Game.tick(399);
		assertSame(Game.player, titan.grabbedEntity);
		assertEquals(66, Game.player.m_20186_());
		Game.tick(1);
		assertNull(titan.grabbedEntity);
		Game.server(() -> titan.m_7327_(Game.player));
		// Moving the player 6 blocks from the titan ends a new grab after one tick.
		Game.player.m_6034_(7.5, 64, 0.5);
		Game.tick(1);
		assertNull(titan.grabbedEntity);
		Villager held = Game.server(() -> spawn(Game.level, EntityType.f_20492_, 2.5, 64, 0.5));
		// Within 40 ticks the titan grabs the nearby villager and takes it to 10 health; one tick
		// later the villager is dead and released.
		Game.tick(40);
		assertSame(held, titan.grabbedEntity);
		assertEquals(10, held.m_21223_());
		Game.tick(1);
		assertNull(titan.grabbedEntity);
		assertFalse(held.m_6084_());
	}

	@Test
	void titanBreaksTheBlocksAroundItButWallsAndBedrockAndStopsAtNight() {
		Block stone = Blocks.f_50069_;
		// Each row holds an x, y, z offset from the titan's block (100, 64, 100), the block placed
		// there, and whether it should be broken. Only the stone at (1, 0, 0) and (-2, 4, 2) is
		// broken; stone right above, too far, too high or below stays, as do the three other
		// blocks.
		Object[][] blocks = {{1, 0, 0, stone, true}, {-2, 4, 2, stone, true}, {0, 1, 0, stone, false}, {2, 2, 0, Blocks.f_50222_, false},
				{-1, 0, 1, Blocks.f_50705_, false}, {-2, 4, -2, Blocks.f_50752_, false}, {3, 0, 0, stone, false}, {1, 5, 0, stone, false}, {1, -1, 0, stone, false}};
		TitanEntity titan = Game.server(() -> {
			for (Object[] b : blocks)
				Game.level.m_7731_(new BlockPos(100 + (int) b[0], 64 + (int) b[1], 100 + (int) b[2]), ((Block) b[3]).m_49966_(), 3);
			return spawn(Game.level, SuharikiModEntities.TITAN.get(), 100.5, 64, 100.5);
		});
		// A velocity is set so the night check below has something to zero.
		titan.m_20334_(1, 0, 0);
		// For 19 ticks nothing is broken and the velocity is untouched; the breaking happens on
		// the 20th tick.
		Game.tick(19);
		for (Object[] b : blocks)
			assertSame(b[3], Game.level.m_8055_(new BlockPos(100 + (int) b[0], 64 + (int) b[1], 100 + (int) b[2])).m_60734_());
		assertEquals(1, titan.m_20184_().f_82479_);
		Game.tick(1);
		for (Object[] b : blocks)
			assertEquals((boolean) b[4], Game.level.m_8055_(new BlockPos(100 + (int) b[0], 64 + (int) b[1], 100 + (int) b[2])).m_60795_());
		// At day time 14000 one tick zeroes the titan's velocity; the time is reset afterwards
		// because the game is shared.
		Game.level.m_8615_(14000);
		Game.tick(1);
		assertEquals(Vec3.f_82478_.toString(), titan.m_20184_().toString());
		Game.level.m_8615_(0);
	}

	@Test
	void renderDrawsTheServersTitanWithItsTexture() {
		Game.server(() -> spawn(Game.level, SuharikiModEntities.TITAN.get(), 3, 64, 3));
		Game.tick(1);
		Game.render();
		RenderType type = RenderType.m_110458_(new ResourceLocation("suhariki:textures/entities/titan.png"));
		// The titan drawn from the server's spawn puts 56 vertices in the buffer for its texture.
		assertEquals(56, Game.minecraft.m_91269_().m_110104_().buffers.get(type).vertices.size());
	}
}
