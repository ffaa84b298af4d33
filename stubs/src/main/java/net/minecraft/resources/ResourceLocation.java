// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.resources;

import net.minecraft.ResourceLocationException;

/** Takes only the characters the game's does: a-z 0-9 _ . - in both parts, and / in the path. */
public record ResourceLocation(String namespace, String path) {
	public ResourceLocation {
		if (!namespace.matches("[a-z0-9_.-]*"))
			throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		if (!path.matches("[a-z0-9/._-]*"))
			throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
	}

	public ResourceLocation(String location) {
		// ":path" keeps an empty namespace here; the game reads it as minecraft.
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public String m_135815_() {
		return path;
	}

	/** Where the game finds this resource among its assets. */
	public String asset() {
		return "/assets/" + namespace + "/" + path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
