// Stand-in for Minecraft's class of this name: only the members this mod calls.
package com.mojang.blaze3d.systems;

/** Nothing is drawn, so render state changes are dropped. */
public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
