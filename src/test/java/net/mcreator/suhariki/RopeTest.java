/*
 * Checks the rope entity on the client level: how it drifts toward the middle of its two ends,
 * follows the client player and lives 200 ticks. It also checks that a rope arrives from the
 * server, is removed when it has no player or target, and is drawn as one line. rope spawns
 * straight into the client level, while server ropes go through Game.server and reach the client
 * after a tick. lines renders a frame and returns the line buffer, which is null when nothing was
 * drawn.
 */
package net.mcreator.suhariki;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.suhariki.entity.EntityROPE;
import net.mcreator.suhariki.init.SuharikiModEntities;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Game;

class RopeTest {
	static Level level;

	@BeforeAll
	static void start() {
		Game.start();
		level = Game.minecraft.f_91073_;
	}

	private static EntityROPE rope(Vec3 start, Vec3 end) {
		EntityROPE rope = new EntityROPE(level, start, end);
		level.m_7967_(rope);
		return rope;
	}

	private static VertexConsumer lines() {
		Game.render();
		return Game.minecraft.m_91269_().m_110104_().buffers.get(RenderType.m_110504_());
	}

	@Test
	void ropeDriftsToTheMidpointFollowsThePlayerAndLastsTwoHundredTicks() {
		EntityROPE rope = rope(new Vec3(0.5, 64, 0.5), new Vec3(0.5, 64, 20.5));
		Game.tick(1);
		// Each tick moves the rope a tenth of the way to the midpoint: z = 0.5 + 0.1 * (10.5 -
		// 0.5) = 1.5.
		assertEquals(1.5, rope.m_20189_(), 1e-9);
		Game.clientPlayer.m_6034_(4.5, 64, 0.5);
		Game.tick(1);
		// The start follows the client player, so the midpoint x becomes (4.5 + 0.5) / 2 = 2.5,
		// and x moves a tenth of the way there from 0.5.
		assertEquals(new Vec3(4.5, 64, 0.5).toString(), rope.startPos.toString());
		assertEquals(0.5 + 0.1 * (2.5 - 0.5), rope.m_20185_(), 1e-9);
		level.particles.clear();
		Game.tick(5);
		// Five ticks produce exactly one particle.
		assertEquals(1, level.particles.size());
		Game.tick(193);
		// The rope is still alive after 1 + 1 + 5 + 193 = 200 ticks and gone after the next one.
		assertTrue(rope.m_6084_());
		Game.tick(1);
		assertFalse(rope.m_6084_());
		Game.clientPlayer.m_6034_(0.5, 64, 0.5);
	}

	@Test
	void ropeTheServerSpawnsReachesTheClientWithItsPlayerAndTargetAndIsDrawn() {
		EntityROPE rope = Game.server(() -> {
			EntityROPE spawned = new EntityROPE(Game.level, new Vec3(0.5, 64, 0.5), new Vec3(0.5, 64, 20.5));
			Game.level.m_7967_(spawned);
			return spawned;
		});
		Game.tick(1);
		// The client copy is found by the server rope's id.
		EntityROPE copy = (EntityROPE) level.m_6815_(rope.m_19879_());
		assertTrue(copy.m_6084_());
		assertEquals(1.5, copy.m_20189_(), 1e-9);
		// Two vertices make one line.
		assertEquals(2, lines().vertices.size());
		Game.server(() -> {
			rope.m_146870_();
			return null;
		});
		Game.tick(1);
	}

	@Test
	void ropeWithoutAPlayerOrATargetGoesAtOnce() {
		// lonely starts far from the player, bare has no ends set, and endless has no target; all
		// three are gone after one tick.
		EntityROPE lonely = rope(new Vec3(100, 64, 100), new Vec3(100, 64, 120));
		EntityROPE bare = new EntityROPE(SuharikiModEntities.ROPE.get(), level);
		level.m_7967_(bare);
		EntityROPE endless = rope(new Vec3(0.5, 64, 0.5), null);
		EntityROPE served = Game.server(() -> {
			EntityROPE spawned = new EntityROPE(Game.level, new Vec3(0.5, 64, 0.5), null);
			Game.level.m_7967_(spawned);
			return spawned;
		});
		Game.tick(1);
		assertFalse(lonely.m_6084_());
		assertFalse(bare.m_6084_());
		assertFalse(endless.m_6084_());
		// A target-less rope spawned on the server never appears on the client.
		assertNull(level.m_6815_(served.m_19879_()));
		Game.server(() -> {
			served.m_146870_();
			return null;
		});
		Game.tick(1);
	}

	@Test
	void rendererDrawsOneWhiteLineFromStartToEndAroundTheCamera() {
		EntityROPE bare = new EntityROPE(SuharikiModEntities.ROPE.get(), level);
		level.m_7967_(bare);
		// A rope with no ends draws nothing, so no line buffer is even created.
		assertNull(lines());
		EntityROPE rope = rope(new Vec3(1, 65, 2), new Vec3(3, 70, 12));
		Vec3 camera = Game.clientPlayer.m_20299_(1.0F);
		List<double[]> vertices = lines().vertices;
		assertEquals(2, vertices.size());
		// Positions are relative to the camera's eye position, and each vertex carries colour 1,
		// 1, 1, 1.
		assertArrayEquals(new double[] {1 - camera.f_82479_, 65 - camera.f_82480_, 2 - camera.f_82481_, 1, 1, 1, 1}, vertices.get(0), 1e-9);
		assertArrayEquals(new double[] {3 - camera.f_82479_, 70 - camera.f_82480_, 12 - camera.f_82481_, 1, 1, 1, 1}, vertices.get(1), 1e-9);
		List.of(bare, rope).forEach(EntityROPE::m_146870_);
	}
}
