// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_175830_ = new ParticleOptions() {
	};
}
