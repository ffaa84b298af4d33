/*
 * Registers three entity types in the suhariki namespace, a Snowball-based projectile, the rope
 * and the titan, and, when the mod bus fires the attribute event, gives the titan its attribute
 * map.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.entity.EntityROPE;
import net.mcreator.suhariki.entity.TitanEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuharikiModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "suhariki");
	/**
	 * Each builder runs only when the register resolves it; the string given to the final builder
	 * call is the same as the registry name.
	 */
	public static final RegistryObject<EntityType<Snowball>> GOVNO = REGISTRY.register("govno",
			() -> EntityType.Builder.<Snowball>m_20704_(Snowball::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("govno"));
	public static final RegistryObject<EntityType<EntityROPE>> ROPE = REGISTRY.register("rope",
			() -> EntityType.Builder.<EntityROPE>m_20704_(EntityROPE::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("rope"));
	/**
	 * The titan is the only type here put in MobCategory.MONSTER; the other two use MISC.
	 */
	public static final RegistryObject<EntityType<TitanEntity>> TITAN = REGISTRY.register("titan",
			() -> EntityType.Builder.<TitanEntity>m_20704_(TitanEntity::new, MobCategory.MONSTER).m_20699_(1.2f, 4.0f).m_20712_("titan"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The map comes from TitanEntity.createAttributes; no other type gets one here.
		event.put(TITAN.get(), TitanEntity.createAttributes().m_22265_());
	}
}
