// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Hits the mob's target when it is within reach, at most once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
	private final Mob mob;
	private int cooldown;

	public MeleeAttackGoal(Mob mob, double speed, boolean followEvenIfNotSeen) {
		this.mob = mob;
	}

	@Override
	public void m_8037_() {
		if (cooldown > 0)
			cooldown--;
		LivingEntity target = mob.m_5448_();
		// The mob never walks toward its target here, unlike Minecraft.
		if (target == null || !target.m_6084_() || cooldown > 0 || mob.m_20270_(target) > 2 + (mob.m_20205_() + target.m_20205_()) / 2)
			return;
		mob.m_6674_(InteractionHand.MAIN_HAND);
		mob.m_7327_(target);
		cooldown = 20;
	}
}
