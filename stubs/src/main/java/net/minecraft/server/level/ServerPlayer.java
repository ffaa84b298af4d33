// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final List<Component> messages = new ArrayList<>();
	private Entity camera = this;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public void m_213846_(Component message) {
		messages.add(message);
	}

	/**
	 * Always true here; the game's returns false when the mode is unchanged.
	 */
	public boolean m_143403_(GameType gameMode) {
		this.gameMode = gameMode;
		return true;
	}

	public Entity m_8954_() {
		return camera;
	}

	public void m_9213_(Entity entity) {
		camera = entity == null ? this : entity;
	}
}
