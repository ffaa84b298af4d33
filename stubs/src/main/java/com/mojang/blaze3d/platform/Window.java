// Stand-in for Minecraft's class of this name: only the members this mod calls.
package com.mojang.blaze3d.platform;

/** No real window is opened: the handle is one GLFW never made, so its calls answer zeros. */
public class Window {
	public long m_85439_() {
		return 1L;
	}

	/**
	 * Fixed sizes here; the game's window reports its current size, which changes on resize.
	 */
	public int m_85441_() {
		return 854;
	}

	public int m_85442_() {
		return 480;
	}

	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
