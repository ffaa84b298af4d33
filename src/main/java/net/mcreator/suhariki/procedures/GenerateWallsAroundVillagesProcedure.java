/*
 * Finds villagers in the level, clusters them into villages and rings each village with a tall
 * circular wall cut by four gates, then messages every player with the counts. execute groups
 * villager positions and hands each group to buildWallsAroundVillage, which averages them into a
 * center and asks findGroundLevel for the base height of the wall and gates.
 */
package net.mcreator.suhariki.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class GenerateWallsAroundVillagesProcedure {

	public static void execute(ServerLevel serverLevel) {

		if (serverLevel == null)
			return;

		// === Поиск всех жителей в мире ===
		List<Villager> villagers = serverLevel.m_45976_(Villager.class, new AABB(-30000000, -64, -30000000, 30000000, 320, 30000000));

		// === Группировка жителей по деревням ===
		Map<BlockPos, List<BlockPos>> villageGroups = new HashMap<>();

		for (Villager villager : villagers) {
			BlockPos pos = villager.m_20183_();

			BlockPos groupKey = null;
			// Each key is the position of the villager that started its group, and later villagers
			// are compared only with keys; when several keys qualify, the HashMap's iteration
			// order decides which group is joined.
			for (BlockPos key : villageGroups.keySet()) {
				if (key.m_123331_(pos) < 10000.0) {
					groupKey = key;
					break;
				}
			}

			if (groupKey == null) {
				groupKey = pos;
				villageGroups.put(groupKey, new ArrayList<>());
			}

			villageGroups.get(groupKey).add(pos);
		}

		System.out.println("Found " + villageGroups.size() + " villages from " + villagers.size() + " villagers");

		// === Постройка стен ===
		for (Map.Entry<BlockPos, List<BlockPos>> entry : villageGroups.entrySet()) {
			BlockPos center = entry.getKey();
			List<BlockPos> positions = entry.getValue();

			System.out.println("Building walls around village with " + positions.size() + " villagers at " + center);

			buildWallsAroundVillage(serverLevel, positions);
		}

		// === Уведомление игроков ===
		for (ServerPlayer player : serverLevel.m_6907_()) {
			player.m_213846_(Component.m_237113_("Found " + villagers.size() + " villagers, built walls around " + villageGroups.size() + " villages."));
		}
	}

	// === Метод создания стен вокруг позиций жителей ===
	private static void buildWallsAroundVillage(LevelAccessor world, List<BlockPos> positions) {
		if (positions.isEmpty())
			return;

		// Найдём центр деревни (примерно)
		double sumX = 0, sumY = 0, sumZ = 0;
		// The int casts truncate toward zero, so x values 10 and 13 average 11.5 and give 11.
		for (BlockPos pos : positions) {
			sumX += pos.m_123341_();
			sumY += pos.m_123342_();
			sumZ += pos.m_123343_();
		}
		// Y is the villagers' average height, so the ground search starts among them.
		BlockPos center = new BlockPos((int) (sumX / positions.size()), (int) (sumY / positions.size()), (int) (sumZ / positions.size()));

		// Определим базовый уровень Y (на земле)
		int groundY = findGroundLevel(world, center);

		List<Block> blocks = List.of(Blocks.f_50222_, Blocks.f_50224_, Blocks.f_50223_, Blocks.f_50225_);

		int minY = groundY - 10;
		int maxY = groundY + 50;
		int radius = 60;
		int wallThickness = 2;

		// === Построим круговую стену ===
		for (int x = center.m_123341_() - radius; x <= center.m_123341_() + radius; x++) {
			for (int z = center.m_123343_() - radius; z <= center.m_123343_() + radius; z++) {
				double dist = Math.sqrt((x - center.m_123341_()) * (x - center.m_123341_()) + (z - center.m_123343_()) * (z - center.m_123343_()));
				// Distances from 58 to 60 give a ring three blocks wide on each axis: offset (60,
				// 0) is walled, (57, 0) is not. Each column covers 61 heights, from groundY - 10
				// to groundY + 50.
				if (dist >= radius - wallThickness && dist <= radius) {
					for (int h = minY; h <= maxY; h++) {
						BlockPos pos = new BlockPos(x, h, z);
						// floorMod keeps the index in 0..3 for negative sums (for example -5 gives
						// 3), so the four blocks repeat in diagonal stripes.
						Block block = blocks.get(Math.floorMod(x + h + z, blocks.size()));
						world.m_7731_(pos, block.m_49966_(), 3);
					}
				}
			}
		}

		// === Вырезаем проёмы (по 4 направлениям) ===
		int gateWidth = 5;
		for (int dir = 0; dir < 4; dir++) {
			double angle = dir * Math.PI / 2;
			// The int cast turns the tiny leftover cosine and sine values into 0, so the gates sit
			// at offsets (60, 0), (0, 60), (-60, 0) and (0, -60) from the center.
			int gateX = center.m_123341_() + (int) (radius * Math.cos(angle));
			int gateZ = center.m_123343_() + (int) (radius * Math.sin(angle));

			for (int dx = -gateWidth; dx <= gateWidth; dx++) {
				for (int dz = -gateWidth; dz <= gateWidth; dz++) {
					if (Math.abs(dx) + Math.abs(dz) <= gateWidth) {
						// The four layers above the ground are cleared, so the gates open at
						// ground level.
						for (int h = groundY + 1; h <= groundY + 4; h++) {
							BlockPos pos = new BlockPos(gateX + dx, h, gateZ + dz);
							world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
						}
					}
				}
			}
		}
	}

	// === Метод определения уровня земли ===
	private static int findGroundLevel(LevelAccessor world, BlockPos center) {
		// Returns the first y, counting down from the center's height, whose block state fails
		// m_60795_; heights 0 and below are never tested, so an empty column or a center at or
		// below 0 yields 64.
		for (int y = center.m_123342_(); y > 0; y--) {
			BlockPos pos = center.m_175288_(y);
			if (!world.m_8055_(pos).m_60795_()) {
				return y;
			}
		}
		return 64;
	}
}
