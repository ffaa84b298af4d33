// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** No physics: an entity is where it is put and keeps the motion it is given. Ids count up across both sides, as in the game. */
public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private int id = ENTITY_COUNTER.incrementAndGet();
	private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround;
	private RemovalReason removalReason;
	public int f_19797_;
	public boolean f_19864_;
	public final SynchedEntityData f_19804_ = new SynchedEntityData(this);

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}

	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void m_7380_(CompoundTag tag) {
	}

	/**
	 * Empty here; the game's tick runs the base tick, which counts f_19797_ up by one.
	 */
	public void m_8119_() {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Vec3 m_20182_() {
		return position;
	}

	public BlockPos m_20183_() {
		return BlockPos.containing(m_20185_(), m_20186_(), m_20189_());
	}

	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
	}

	/**
	 * Ignores partialTicks; the game's interpolates from the last tick's position.
	 */
	public Vec3 m_20299_(float partialTicks) {
		return position.m_82520_(0, m_20206_() * 0.85, 0);
	}

	public float m_20270_(Entity other) {
		return (float) position.m_82554_(other.position);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean onGround) {
		this.onGround = onGround;
	}

	/** Nothing falls and nothing is drawn by default here, so gravity and invisibility change nothing. */
	public void m_20242_(boolean noGravity) {
	}

	public void m_6842_(boolean invisible) {
	}

	/**
	 * Always false here; the game reads sprinting from the entity's shared flags.
	 */
	public boolean m_20142_() {
		return false;
	}

	/**
	 * Always false here; the game's is true in the crouching pose.
	 */
	public boolean m_6047_() {
		return false;
	}

	/**
	 * Always false here; the game's is true while the entity burns.
	 */
	public boolean m_6060_() {
		return false;
	}

	public boolean m_6084_() {
		return removalReason == null;
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public RemovalReason m_146911_() {
		return removalReason;
	}

	public void m_142687_(RemovalReason reason) {
		removalReason = reason;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public DamageSources m_269291_() {
		return DamageSources.INSTANCE;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
