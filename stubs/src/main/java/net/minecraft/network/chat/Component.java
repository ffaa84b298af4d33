// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
	/** The language: every key of the lang files the host loaded with the mods, with its text. */
	public static final Map<String, String> language = new HashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	/** Resolved when read: the key's text in the language, else the key itself. */
	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable ? language.getOrDefault(text, text) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}
