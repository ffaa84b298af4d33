// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client;

import org.joml.Vector3f;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Sits at its entity's eyes and looks along its rotation. */
public class Camera {
	private Entity entity;

	public void setup(Entity entity) {
		this.entity = entity;
	}

	/**
	 * Read live from the entity; the game's camera stores its position at each frame's setup.
	 */
	public Vec3 m_90583_() {
		return entity == null ? Vec3.f_82478_ : entity.m_20299_(1.0F);
	}

	public Vector3f m_253058_() {
		double yaw = Math.toRadians(entity.m_146908_()), pitch = Math.toRadians(entity.m_146909_());
		return new Vector3f((float) (-Math.sin(yaw) * Math.cos(pitch)), (float) -Math.sin(pitch), (float) (Math.cos(yaw) * Math.cos(pitch)));
	}
}
