// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.thread.BlockableEventLoop;

public class MinecraftServer extends BlockableEventLoop {
	public final List<ServerLevel> levels = new ArrayList<>();

	public Iterable<ServerLevel> m_129785_() {
		return levels;
	}
}
