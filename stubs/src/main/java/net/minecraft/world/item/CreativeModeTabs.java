// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey f_256968_ = key("ingredients");
	public static final ResourceKey f_256797_ = key("combat");
	public static final ResourceKey f_256788_ = key("natural_blocks");
	public static final ResourceKey f_256791_ = key("functional_blocks");

	private static ResourceKey key(String name) {
		return ResourceKey.create(Registries.f_279569_.location, new ResourceLocation(name));
	}
}
