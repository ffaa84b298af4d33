/*
 * Registers a source and a flowing fluid for both oil and refoil, four entries in all, and on the
 * client gives all four one render layer. The nested handler is subscribed only for the client
 * dist, so its render classes are not touched on a dedicated server.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.fluid.OilFluid;
import net.mcreator.suhariki.fluid.RefoilFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuharikiModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "suhariki");
	/**
	 * Source and flowing forms are separate registry entries, "oil" and "flowing_oil", and each
	 * needs its own render-layer call below.
	 */
	public static final RegistryObject<FlowingFluid> OIL = REGISTRY.register("oil", () -> new OilFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_OIL = REGISTRY.register("flowing_oil", () -> new OilFluid.Flowing());
	public static final RegistryObject<FlowingFluid> REFOIL = REGISTRY.register("refoil", () -> new RefoilFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_REFOIL = REGISTRY.register("flowing_refoil", () -> new RefoilFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// get() works here because client setup fires after registration. All four entries use
			// the same RenderType.m_110466_() layer, so source and flowing render alike.
			ItemBlockRenderTypes.setRenderLayer(OIL.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_OIL.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(REFOIL.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_REFOIL.get(), RenderType.m_110466_());
		}
	}
}
