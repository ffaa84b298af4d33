// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Attacks are kept, not sent. */
public class MultiPlayerGameMode {
	public final List<Entity> attacked = new ArrayList<>();

	public void m_105223_(Player player, Entity target) {
		attacked.add(target);
	}
}
