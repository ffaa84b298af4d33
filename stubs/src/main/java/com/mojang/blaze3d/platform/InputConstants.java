// Stand-in for Minecraft's class of this name: only the members this mod calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final Key f_84822_ = new Key(-1);

	public record Key(int value) {
		public int m_84873_() {
			return value;
		}
	}
}
