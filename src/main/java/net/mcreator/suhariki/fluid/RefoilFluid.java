package net.mcreator.suhariki.fluid;

import net.mcreator.suhariki.init.SuharikiModBlocks;
import net.mcreator.suhariki.init.SuharikiModFluidTypes;
import net.mcreator.suhariki.init.SuharikiModFluids;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class RefoilFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> SuharikiModFluidTypes.REFOIL_TYPE.get(), () -> SuharikiModFluids.REFOIL.get(), () -> SuharikiModFluids.FLOWING_REFOIL.get())
			.bucket(() -> SuharikiModItems.REFOIL_BUCKET.get()).block(() -> (LiquidBlock) SuharikiModBlocks.REFOIL.get());

	private RefoilFluid() {
		super(PROPERTIES);
	}

	public static class Source extends RefoilFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends RefoilFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
