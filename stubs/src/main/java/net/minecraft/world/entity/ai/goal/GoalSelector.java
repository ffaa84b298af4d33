// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	public final List<Goal> goals = new ArrayList<>();

	/**
	 * Priority is ignored and every goal ticks, unlike Minecraft, where lower numbers win and only
	 * running goals tick.
	 */
	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}

	public void m_25373_() {
		goals.forEach(Goal::m_8037_);
	}
}
