// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** While the mob has no living target, targets the nearest living entity of the class within 16 blocks. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> type;

	/**
	 * mustSee is ignored here, unlike Minecraft, which can require line of sight.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) {
		this.mob = mob;
		this.type = type;
	}

	@Override
	public void m_8037_() {
		if (mob.m_5448_() != null && mob.m_5448_().m_6084_())
			return;
		mob.m_6710_(mob.m_9236_().m_45976_(type, mob.m_20191_().m_82400_(16)).stream()
				.filter(e -> e != mob && e.m_6084_() && !(e instanceof Player p && p.m_5833_()) && e.m_20270_(mob) <= 16)
				.min(Comparator.comparingDouble(e -> e.m_20270_(mob))).orElse(null));
	}
}
