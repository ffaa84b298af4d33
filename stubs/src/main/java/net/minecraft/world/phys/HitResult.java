// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 location;

	protected HitResult(Vec3 location) {
		this.location = location;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}

	public abstract Type m_6662_();

	public Vec3 m_82450_() {
		return location;
	}
}
