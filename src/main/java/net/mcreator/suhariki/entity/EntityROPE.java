package net.mcreator.suhariki.entity;

import net.mcreator.suhariki.init.SuharikiModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Rope between a start and an end point. On the client it drifts toward the midpoint between its
 * player and the hook target, and it is discarded after 200 ticks.
 */
public class EntityROPE extends Entity {

    // Позиции для начала и конца троса
    public Vec3 startPos;
    public Vec3 endPos;
    private Vec3 hookTarget;  // Цель крюка (куда он прикрепился)
    /**
     * Stays 0 when no player was found within 10 blocks of the start, so the client lookup by id
     * may then find some other entity or none.
     */
    private int playerId; // ID игрока, который использует трос

    private static final double INTERPOLATION_SPEED = 0.1; // Скорость приближения к цели
    // The server's player and hook target, as the client's rope reads them back
    private static final EntityDataAccessor<Integer> DATA_PLAYER_ID = SynchedEntityData.m_135353_(EntityROPE.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DATA_TARGET_X = SynchedEntityData.m_135353_(EntityROPE.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_TARGET_Y = SynchedEntityData.m_135353_(EntityROPE.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_TARGET_Z = SynchedEntityData.m_135353_(EntityROPE.class, EntityDataSerializers.f_135029_);

    public EntityROPE(EntityType<? extends EntityROPE> entityType, Level world) {
        super(entityType, world);
        this.m_20242_(true);
        this.m_6842_(true);
    }

    /**
     * The entity is placed at start, but each client tick it moves toward the midpoint instead.
     */
    public EntityROPE(Level world, Vec3 start, Vec3 end) {
        this(SuharikiModEntities.ROPE.get(), world);
        this.startPos = start;
        this.endPos = end;
        this.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);

        hookTarget = end;  // Цель крюка

        // Получаем игрока по его позиции
        Player player = world.m_45924_(start.f_82479_, start.f_82480_, start.f_82481_, 10.0, false);  // Ищем рядом игрока на расстоянии 10 блоков

        if (player != null) {
            this.playerId = player.m_19879_();  // Получаем ID игрока
        }
        this.f_19804_.m_135381_(DATA_PLAYER_ID, this.playerId);
        if (end != null) {
            this.f_19804_.m_135381_(DATA_TARGET_X, (float) end.f_82479_);
            this.f_19804_.m_135381_(DATA_TARGET_Y, (float) end.f_82480_);
            this.f_19804_.m_135381_(DATA_TARGET_Z, (float) end.f_82481_);
        }
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_PLAYER_ID, 0);
        // NaN while the rope has no end, so its client copy gets no hook target either
        this.f_19804_.m_135372_(DATA_TARGET_X, Float.NaN);
        this.f_19804_.m_135372_(DATA_TARGET_Y, Float.NaN);
        this.f_19804_.m_135372_(DATA_TARGET_Z, Float.NaN);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Если мы на клиенте, обновляем позицию троса вслед за игроком
        if (this.m_9236_().m_5776_()) {
            if (hookTarget == null && !Float.isNaN(this.f_19804_.m_135370_(DATA_TARGET_X))) {
                // A rope the server spawned: its player and target come with its synched data
                this.playerId = this.f_19804_.m_135370_(DATA_PLAYER_ID);
                this.hookTarget = this.endPos = new Vec3(this.f_19804_.m_135370_(DATA_TARGET_X), this.f_19804_.m_135370_(DATA_TARGET_Y), this.f_19804_.m_135370_(DATA_TARGET_Z));
            }
            // The cast assumes the id belongs to a player; any other entity with that id would
            // throw ClassCastException.
            Player player = (Player) this.m_9236_().m_6815_(this.playerId);  // Получаем игрока по его ID
            if (player != null && hookTarget != null) {
                // Получаем текущую позицию игрока и цель крюка
                Vec3 playerPos = player.m_20182_();
                // startPos follows the player, but endPos is never updated, so the renderer still
                // draws to the original end.
                this.startPos = playerPos;  // Обновляем начальную позицию троса, следуя за игроком

                // Средняя точка между игроком и целью крюка
                double interpolatedX = (playerPos.f_82479_ + hookTarget.f_82479_) * 0.5;  // Средняя точка по X
                double interpolatedY = (playerPos.f_82480_ + hookTarget.f_82480_) * 0.5;  // Средняя точка по Y
                double interpolatedZ = (playerPos.f_82481_ + hookTarget.f_82481_) * 0.5;  // Средняя точка по Z

                Vec3 interpolatedPos = new Vec3(interpolatedX, interpolatedY, interpolatedZ);
                Vec3 currentPos = this.m_20182_();

                Vec3 direction = interpolatedPos.m_82546_(currentPos);  // Находим вектор между текущей позицией и целью

                // Плавно сдвигаем трос к средней точке
                Vec3 newPos = currentPos.m_82549_(direction.m_82490_(INTERPOLATION_SPEED)); // Движемся к цели медленно

                this.m_6034_(newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);

                // Эмиттируем частицы
                if (this.f_19797_ % 5 == 0) { // Частицы каждые 5 тиков
                    this.m_9236_().m_7106_(ParticleTypes.f_175830_, newPos.f_82479_, newPos.f_82480_, newPos.f_82481_, (Math.random() - 0.5) * 0.1, 0.0, (Math.random() - 0.5) * 0.1);
                }

            } else {
                this.m_146870_(); // Нет игрока или цели крюка - уничтожаем сущность
            }
        }

        // Сущность исчезает после 200 тиков
        if (this.f_19797_ > 200) {
            this.m_146870_(); // Уничтожаем сущность
        }
    }

    public ClientboundAddEntityPacket getAddEntityPacket() {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Nothing is saved or loaded, so a reloaded rope has null startPos, endPos and hookTarget and
     * is discarded on its first client tick.
     */
    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    @OnlyIn(Dist.CLIENT)
    public boolean m_6783_(double distance) {
        return true; // Позволяет видеть трос с любого расстояния
    }

	public Packet m_5654_() {
		return getAddEntityPacket();
	}
}
