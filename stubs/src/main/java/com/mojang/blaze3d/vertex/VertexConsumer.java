// Stand-in for Minecraft's class of this name: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Keeps each finished vertex as x, y, z, red, green, blue, alpha. */
public class VertexConsumer {
	public final List<double[]> vertices = new ArrayList<>();
	private double[] current;

	public VertexConsumer m_5483_(double x, double y, double z) {
		current = new double[] {x, y, z, 1, 1, 1, 1};
		return this;
	}

	public VertexConsumer m_85950_(float r, float g, float b, float a) {
		current[3] = r;
		current[4] = g;
		current[5] = b;
		current[6] = a;
		return this;
	}

	public VertexConsumer m_6122_(int r, int g, int b, int a) {
		return m_85950_(r / 255f, g / 255f, b / 255f, a / 255f);
	}

	/**
	 * Normals are dropped here; the game's buffers write them into the vertex.
	 */
	public VertexConsumer m_5601_(float x, float y, float z) {
		return this;
	}

	public void m_5752_() {
		vertices.add(current);
	}
}
