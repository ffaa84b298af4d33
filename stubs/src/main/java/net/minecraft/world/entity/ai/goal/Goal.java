// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public void m_8037_() {
	}
}
