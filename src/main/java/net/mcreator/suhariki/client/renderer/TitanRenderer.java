/*
 * Renders the titan with the stock humanoid model built from a vanilla ModelLayers entry, a shadow
 * radius of 0.5 and one skin.
 */
package net.mcreator.suhariki.client.renderer;

import net.mcreator.suhariki.entity.TitanEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TitanRenderer extends HumanoidMobRenderer<TitanEntity, HumanoidModel<TitanEntity>> {
	public TitanRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TitanEntity entity) {
		// A new location is built on each call, always for the same path, so every titan shares
		// this skin.
		return new ResourceLocation("suhariki:textures/entities/titan.png");
	}
}
