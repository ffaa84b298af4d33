// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	private static RenderType of(String name) {
		return TYPES.computeIfAbsent(name, RenderType::new);
	}

	public static RenderType m_110451_() {
		return of("solid");
	}

	public static RenderType m_110466_() {
		return of("translucent");
	}

	public static RenderType m_110504_() {
		return of("lines");
	}

	public static RenderType m_110458_(ResourceLocation texture) {
		return of("entity_cutout_no_cull:" + texture(texture));
	}

	/** Binding a texture needs its file among the assets. */
	public static ResourceLocation texture(ResourceLocation texture) {
		// The game draws a placeholder for a missing texture; this stub throws.
		if (RenderType.class.getResource(texture.asset()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		return texture;
	}

	@Override
	public String toString() {
		return name;
	}
}
