/*
 * Placed refined oil, built like the oil block but tied to SuharikiModFluids.REFOIL through the
 * same kind of deferred supplier.
 */
package net.mcreator.suhariki.block;

import net.mcreator.suhariki.init.SuharikiModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RefoilBlock extends LiquidBlock {
	public RefoilBlock() {
		super(() -> SuharikiModFluids.REFOIL.get(), BlockBehaviour.Properties.m_284310_().m_60913_(100f, 100f));
	}
}
