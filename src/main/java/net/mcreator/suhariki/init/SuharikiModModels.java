package net.mcreator.suhariki.init;

import net.mcreator.suhariki.client.model.ModelodmgearImproved;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SuharikiModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A layer definition must be registered here before any renderer bakes ModelodmgearImproved, or
		// the model lookup fails.
		event.registerLayerDefinition(ModelodmgearImproved.LAYER_LOCATION, ModelodmgearImproved::createBodyLayer);
	}
}
