package net.mcreator.suhariki.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hostile mob that grabs players and villagers, holds them 2 blocks above itself and breaks nearby
 * blocks every 20 ticks.
 */
public class TitanEntity extends Monster {
    // Поле для хранения захваченной сущности
    public LivingEntity grabbedEntity = null;
    public int grabTimer = 0;  // Таймер для удержания сущности
    private static final int GRAB_DURATION = 400; // Время удержания сущности
    // The server's hold, as the client's titan reads it back
    private static final EntityDataAccessor<Integer> DATA_GRABBED_ID = SynchedEntityData.m_135353_(TitanEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_GRAB_TIMER = SynchedEntityData.m_135353_(TitanEntity.class, EntityDataSerializers.f_135028_);

    // Конструктор
    public TitanEntity(EntityType<? extends TitanEntity> type, Level world) {
        super(type, world);
        // Set again in createAttributes as the max health; setting it here on its own would be
        // clamped to whatever the max health is at that point.
        this.m_21153_(1000.0F); // Устанавливаем здоровье (1000 единиц)
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_GRABBED_ID, -1);
        this.f_19804_.m_135372_(DATA_GRAB_TIMER, 0);
    }

    @Override
    protected void m_8099_() {
        // Добавляем цели для титана
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 0.5D)); // Случайное хождение с низкой скоростью

        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F)); // Будет смотреть на игроков
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Villager.class, 8.0F)); // Будет смотреть на жителей

        // Атака только игроков и жителей
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true)); // Атака игроков
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Villager.class, true)); // Атака жителей
        this.f_21345_.m_25352_(0, new MeleeAttackGoal(this, 1.0D, true)); // Бьёт (и хватает) цель вблизи
    }

    @Override
    public boolean m_6060_() {
        return false; // Титан никогда не считается горящим
    }

    // Метод для захвата сущности
    @Override
    public boolean m_7327_(Entity target) {
        // Only one target is held at a time; while one is held, every other hit falls through to
        // the normal attack.
        if (target instanceof LivingEntity livingEntity) {
            // Проверяем, является ли цель игроком или жителем
            if (livingEntity instanceof Player || livingEntity instanceof Villager) {
                if (this.grabbedEntity == null) {
                    this.grabbedEntity = livingEntity;
                    this.grabTimer = GRAB_DURATION; // Устанавливаем таймер удержания

                    // Обездвиживаем жертву
                    livingEntity.m_20334_(0, 0, 0); // Отменяем движение жертвы
                    livingEntity.f_19864_ = true;
                    // Returning true after a grab means the vanilla attack is skipped, so the
                    // first hit on a grabbed target does no damage.
                    return true;
                }
            }
        }
        return super.m_7327_(target); // Если жертва не была захвачена, выполняем стандартную атаку
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            this.grabbedEntity = this.m_9236_().m_6815_(this.f_19804_.m_135370_(DATA_GRABBED_ID)) instanceof LivingEntity held ? held : null;
            this.grabTimer = this.f_19804_.m_135370_(DATA_GRAB_TIMER);
        }

        // Проверка на ночь или дневное время
        if (!this.m_9236_().m_46461_()) {  // Ночью титан не двигается
            this.m_20334_(0, 0, 0); // Останавливаем движение титана
        }

        // Если есть захваченная сущность, управляем ею
        if (grabbedEntity != null) {
            // The timer counts down from 400, so a hold lasts at most about 20 seconds at 20 ticks
            // per second.
            grabTimer--;

            // Если таймер не истек, жертва жива и находится рядом
            if (grabTimer > 0 && grabbedEntity.m_6084_() && !(grabbedEntity.m_20270_(this) > 5.0)) {
                // Перемещаем захваченную сущность над головой титана
                grabbedEntity.m_6034_(this.m_20185_(), this.m_20186_() + 2.0, this.m_20189_());
                grabbedEntity.m_20334_(0, 0, 0); // Останавливаем движение
                grabbedEntity.f_19864_ = true;
            } else {
                // Время вышло, жертва погибла или вырвалась - отпускаем её
                releaseGrab();
            }
        }
        if (!this.m_9236_().m_5776_()) {
            this.f_19804_.m_135381_(DATA_GRABBED_ID, grabbedEntity == null ? -1 : grabbedEntity.m_19879_());
            this.f_19804_.m_135381_(DATA_GRAB_TIMER, grabTimer);
        }

        // Каждую секунду разрушаем блоки вокруг
        if (this.f_19797_ % 20 == 0) {
            destroyBlocksAround();
        }
    }

    private void destroyBlocksAround() {
        BlockPos pos = this.m_20183_();
        // The sweep covers a 5×5 area from the feet up through 4 blocks above, minus the column
        // the titan stands in, for 120 positions in total.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = 0; dy <= 4; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    if (dx == 0 && dz == 0) continue; // Пропускаем центр
                    BlockPos targetPos = pos.m_7918_(dx, dy, dz);
                    BlockState blockState = this.m_9236_().m_8055_(targetPos);

                    if (!blockState.m_60795_()
                        && blockState.m_60800_(this.m_9236_(), targetPos) >= 0 // Защита от бедрока
                        && !isWallBlock(blockState)) { // Проверяем, не один ли это из блоков стен
                        // The true flag makes broken blocks drop as items.
                        this.m_9236_().m_46961_(targetPos, true); // Уничтожаем блок
                    }
                }
            }
        }
    }

    /**
     * These block types are never broken by the titan, so wall generation has to use them to
     * survive.
     */
    private boolean isWallBlock(BlockState blockState) {
        // Блоки стен, которые титан не разрушает
        return blockState.m_60713_(Blocks.f_50222_) || blockState.m_60713_(Blocks.f_50224_) ||
               blockState.m_60713_(Blocks.f_50223_) || blockState.m_60713_(Blocks.f_50225_) ||
               blockState.m_60713_(Blocks.f_50705_);
    }

    // Метод для отпускания сущности
    public void releaseGrab() {
        if (grabbedEntity != null) {
            grabbedEntity.m_20334_(0, 0, 0); // Сбрасываем движение сущности
            grabbedEntity = null;  // Отпускаем сущность
            grabTimer = 0;  // Сбрасываем таймер
        }
    }

    // Метод для установки атрибутов титана (здоровье, скорость, сила атаки)
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 1000.0D) // Здоровье 1000
                .m_22268_(Attributes.f_22279_, 0.0D) // Нет скорости для передвижения (он стоит на месте)
                .m_22268_(Attributes.f_22281_, 10.0D); // Сила атаки
    }
}
