// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public class Registries {
	public static final ResourceKey f_279569_ = ResourceKey.registry("creative_mode_tab");
}
