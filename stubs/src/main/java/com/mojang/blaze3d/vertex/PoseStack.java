// Stand-in for Minecraft's class of this name: only the members this mod calls.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	/**
	 * Only the depth is counted here; the game's stack also keeps a matrix per level.
	 */
	private int depth;

	public void m_85836_() {
		depth++;
	}

	public void m_85849_() {
		if (depth == 0)
			throw new IllegalStateException("Pose stack popped past its start");
		depth--;
	}
}
