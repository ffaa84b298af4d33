// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Who runs a command: the console (no player) or a player, with a permission level. */
public class CommandSourceStack {
	private final ServerLevel level;
	private final ServerPlayer player;
	private final int permission;
	public final List<Component> feedback = new ArrayList<>();

	public CommandSourceStack(ServerLevel level, ServerPlayer player, int permission) {
		this.level = level;
		this.player = player;
		this.permission = permission;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	/**
	 * Ignores broadcast, which in the game also informs operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcast) {
		feedback.add(message.get());
		if (player != null)
			player.m_213846_(message.get());
	}
}
