/*
 * Binds a renderer factory to each of three entity types when the client's renderer-registration
 * event fires on the mod bus.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.client.renderer.TitanRenderer;
import net.mcreator.suhariki.entity.EntityROPERenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SuharikiModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer draws the entity as a flat item sprite, which requires the entity
		// class to supply the item to draw.
		event.registerEntityRenderer(SuharikiModEntities.GOVNO.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(SuharikiModEntities.ROPE.get(), EntityROPERenderer::new);
		event.registerEntityRenderer(SuharikiModEntities.TITAN.get(), TitanRenderer::new);
	}
}
