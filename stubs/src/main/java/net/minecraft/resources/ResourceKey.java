// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Interned, as the game's are: one key object per registry and location. */
public final class ResourceKey {
	private static final Map<String, ResourceKey> KEYS = new ConcurrentHashMap<>();
	public final ResourceLocation registry, location;

	private ResourceKey(ResourceLocation registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static ResourceKey create(ResourceLocation registry, ResourceLocation location) {
		return KEYS.computeIfAbsent(registry + "/" + location, k -> new ResourceKey(registry, location));
	}

	public static ResourceKey registry(String name) {
		return create(new ResourceLocation("root"), new ResourceLocation(name));
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
