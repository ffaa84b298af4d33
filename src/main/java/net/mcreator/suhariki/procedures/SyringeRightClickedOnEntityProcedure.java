/*
 * Applies a syringe to the clicked living entity: a villager is replaced by a titan at its
 * position, a player gets a titan at their position and, on the server, is switched to spectator
 * bound to it, and any other entity except the ender dragon takes 1000 damage.
 */
package net.mcreator.suhariki.procedures;

import net.mcreator.suhariki.entity.TitanEntity;
import net.mcreator.suhariki.init.SuharikiModEntities;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class SyringeRightClickedOnEntityProcedure {
	public static void execute(LivingEntity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Villager) {
			TitanEntity titan = new TitanEntity(SuharikiModEntities.TITAN.get(), entity.m_9236_());
			titan.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			entity.m_9236_().m_7967_(titan);
			// The villager is removed with the KILLED reason only after the titan is added, so the
			// titan takes its place in the same level.
			entity.m_142687_(Entity.RemovalReason.KILLED);
		} else if (entity instanceof Player player) {
			TitanEntity titan = new TitanEntity(SuharikiModEntities.TITAN.get(), entity.m_9236_());
			titan.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			entity.m_9236_().m_7967_(titan);
			// the player becomes a spectator watching from the titan
			if (player instanceof ServerPlayer serverPlayer) {
				serverPlayer.m_143403_(GameType.SPECTATOR);
				serverPlayer.m_9213_(titan);
			}
		} else if (!(entity instanceof EnderDragon)) {
			entity.m_6469_(entity.m_269291_().m_269264_(), 1000.0F);
		}
	}
}
