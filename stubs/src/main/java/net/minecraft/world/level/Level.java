// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Blocks in a map (absent is air), entities in a list; sounds and particles are kept, not played. */
public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	private long dayTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Always true here; Minecraft gives false outside the world's height or when the state is
		// unchanged.
		return true;
	}

	public boolean m_46961_(BlockPos pos, boolean drop) {
		// The drop flag is ignored here; Minecraft drops items when asked and gives false for air.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public Entity m_6815_(int id) {
		return entities.stream().filter(e -> e.m_19879_() == id && !e.m_213877_()).findFirst().orElse(null);
	}

	public List<Entity> m_45933_(Entity except, AABB box) {
		return m_45976_(Entity.class, box).stream().filter(e -> e != except).toList();
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(box)).map(type::cast).toList();
	}

	public Player m_45924_(double x, double y, double z, double distance, boolean creativeOnly) {
		Player nearest = null;
		for (Player player : m_45976_(Player.class, new AABB(x, y, z, x, y, z).m_82400_(distance))) {
			double d = player.m_20182_().m_82554_(new Vec3(x, y, z));
			if (d <= distance && (nearest == null || d < nearest.m_20182_().m_82554_(new Vec3(x, y, z))))
				nearest = player;
		}
		return nearest;
	}

	/** Walks the ray in small steps and returns the first block that is not air, or a miss. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 step = context.to.m_82546_(context.from);
		// Samples 20 points per block of ray length, so a ray can skip a block's corner; Minecraft
		// visits every block crossed and tests its true shape.
		int steps = (int) Math.ceil(step.m_82553_() * 20);
		for (int i = 0; i <= steps; i++) {
			Vec3 at = context.from.m_82549_(step.m_82490_((double) i / Math.max(steps, 1)));
			BlockPos pos = BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_);
			if (!m_8055_(pos).m_60795_()) {
				Vec3 hit = new AABB(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1).m_82371_(context.from, context.to).orElse(at);
				return new BlockHitResult(hit, pos);
			}
		}
		return new BlockHitResult(context.to, null);
	}

	public void m_8615_(long dayTime) {
		this.dayTime = dayTime;
	}

	public boolean m_46461_() {
		return dayTime % 24000 < 13000;
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}
}
