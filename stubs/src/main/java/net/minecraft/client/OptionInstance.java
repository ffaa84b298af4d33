// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client;

public record OptionInstance<T>(T value) {
	public T m_231551_() {
		return value;
	}
}
