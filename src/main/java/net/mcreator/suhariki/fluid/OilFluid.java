/*
 * Defines oil as two Forge fluid classes, a source and a flowing form, that share one properties
 * object linking the fluid type, both fluids, the bucket and the placed block. Every link is a
 * supplier, read only once the registries hold the objects.
 */
package net.mcreator.suhariki.fluid;

import net.mcreator.suhariki.init.SuharikiModBlocks;
import net.mcreator.suhariki.init.SuharikiModFluidTypes;
import net.mcreator.suhariki.init.SuharikiModFluids;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class OilFluid extends ForgeFlowingFluid {
	/**
	 * The block supplier casts to LiquidBlock, so the block registered as OIL has to be one.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> SuharikiModFluidTypes.OIL_TYPE.get(), () -> SuharikiModFluids.OIL.get(), () -> SuharikiModFluids.FLOWING_OIL.get())
			.bucket(() -> SuharikiModItems.OIL_BUCKET.get()).block(() -> (LiquidBlock) SuharikiModBlocks.OIL.get());

	private OilFluid() {
		super(PROPERTIES);
	}

	public static class Source extends OilFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}

		@Override
		public int m_7430_(FluidState state) {
			return 8;
		}
	}

	public static class Flowing extends OilFluid {
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Only the flowing form adds f_75948_ to its states, because only it reads the value
			// back; the source returns a fixed 8 instead.
			builder.m_61104_(f_75948_);
		}

		@Override
		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
