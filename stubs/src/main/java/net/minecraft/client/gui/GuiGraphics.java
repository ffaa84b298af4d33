// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Keeps what is drawn: strings and blits. */
public class GuiGraphics {
	public record Text(String text, int x, int y, int color) {
	}

	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
	}

	public final List<Text> strings = new ArrayList<>();
	public final List<Blit> blits = new ArrayList<>();

	public int m_280488_(Font font, String text, int x, int y, int color) {
		strings.add(new Text(text, x, y, color));
		return x + font.m_92895_(text);
	}

	/**
	 * Drops the shadow flag, which in the game draws a shadow under the text.
	 */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280488_(font, text.getString(), x, y, color);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(RenderType.texture(texture), x, y, width, height));
	}
}
