/*
 * Registers the Forge fluid types for oil and refoil in the "suhariki" namespace.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.fluid.types.OilFluidType;
import net.mcreator.suhariki.fluid.types.RefoilFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuharikiModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "suhariki");
	/**
	 * These paths reuse the names of the fluid and block entries, since each registry keeps its
	 * own set of ids.
	 */
	public static final RegistryObject<FluidType> OIL_TYPE = REGISTRY.register("oil", () -> new OilFluidType());
	public static final RegistryObject<FluidType> REFOIL_TYPE = REGISTRY.register("refoil", () -> new RefoilFluidType());
}
