// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client.renderer;

public class RenderBuffers {
	private final MultiBufferSource bufferSource = new MultiBufferSource();

	public MultiBufferSource m_110104_() {
		return bufferSource;
	}
}
