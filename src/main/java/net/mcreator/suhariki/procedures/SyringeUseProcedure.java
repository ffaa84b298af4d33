/*
 * Spawns a titan at the given coordinates and, when the user is a server-side player, puts them
 * into spectator mode bound to it.
 */
package net.mcreator.suhariki.procedures;

import net.mcreator.suhariki.entity.TitanEntity;
import net.mcreator.suhariki.init.SuharikiModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class SyringeUseProcedure {
	public static void execute(Level world, double x, double y, double z, Player entity) {
		if (entity == null)
			return;
		TitanEntity titan = new TitanEntity(SuharikiModEntities.TITAN.get(), world);
		titan.m_6034_(x, y, z);
		// For a player that is not a ServerPlayer the titan is still spawned, but the game mode
		// and stored UUID are left unchanged.
		world.m_7967_(titan);
		// the player becomes a spectator watching from the titan, which is remembered by its UUID
		if (entity instanceof ServerPlayer serverPlayer) {
			serverPlayer.m_143403_(GameType.SPECTATOR);
			serverPlayer.m_9213_(titan);
			serverPlayer.getPersistentData().m_128359_("controlled_titan", titan.m_20148_().toString());
		}
	}
}
