// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
