/*
 * A syringe item that hands its effects to two procedures. Use without a target calls
 * SyringeUseProcedure with the world, the player and the player's coordinates. Use on a living
 * entity calls SyringeRightClickedOnEntityProcedure with that entity and the stack. Both overrides
 * run the base behaviour first and return its result unchanged.
 */
package net.mcreator.suhariki.item;

import net.mcreator.suhariki.procedures.SyringeRightClickedOnEntityProcedure;
import net.mcreator.suhariki.procedures.SyringeUseProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SyringeItem extends Item {
	public SyringeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.NONE;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is computed before the procedure runs and is returned as it is, so the
		// procedure cannot replace it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		SyringeUseProcedure.execute(world, x, y, z, entity);
		return ar;
	}

	@Override
	public InteractionResult m_6880_(ItemStack itemstack, Player player, LivingEntity entity, InteractionHand hand) {
		InteractionResult retval = super.m_6880_(itemstack, player, entity, hand);
		// The procedure receives the targeted entity, not the player.
		SyringeRightClickedOnEntityProcedure.execute(entity, itemstack);
		return retval;
	}

	/**
	 * A client-only override that returns true for every stack.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
