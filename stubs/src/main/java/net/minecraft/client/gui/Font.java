// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client.gui;

/** Every character is 6 pixels wide. */
public class Font {
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
