// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ChatComponent {
	public final List<Component> messages = new ArrayList<>();

	/**
	 * Every message is kept here; the game's chat drops the oldest past 100.
	 */
	public void m_93785_(Component message) {
		messages.add(message);
	}
}
