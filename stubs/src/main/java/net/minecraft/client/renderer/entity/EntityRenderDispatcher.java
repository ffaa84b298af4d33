// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
	public final Camera f_114358_ = new Camera();
	public final Map<net.minecraft.world.entity.EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		EntityRenderer<? super T> renderer = (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
		// An unregistered type throws here, unlike the game, which returns null.
		if (renderer == null)
			throw new IllegalStateException("No renderer registered for " + entity.m_6095_());
		return renderer;
	}
}
