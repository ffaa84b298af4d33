// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.server.level.ServerLevel;

/** Work handed to the server runs on its thread, before its next tick. */
public class MinecraftServer implements Executor {
	public final List<ServerLevel> levels = new ArrayList<>();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public Iterable<ServerLevel> m_129785_() {
		return levels;
	}

	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}
}
