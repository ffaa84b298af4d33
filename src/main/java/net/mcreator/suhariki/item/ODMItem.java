/*
 * Defines armor items on the SuharikiModArmorMaterials.ODM material, and the nested Chestplate
 * adds GeckoLib animation to one of them. On the client, the chestplate gives Forge a lazily
 * created ODMGeoArmorRenderer, which is prepared before each use. Its animation controller picks a
 * looping "flight" or "idle" animation each time it is evaluated, depending on whether Choto
 * reports the local player as flying. The armor texture path is fixed, whatever the entity, slot
 * or type.
 */
package net.mcreator.suhariki.item;

import java.util.function.Consumer;

import net.mcreator.suhariki.Choto;
import net.mcreator.suhariki.client.renderer.ODMGeoArmorRenderer;
import net.mcreator.suhariki.init.SuharikiModArmorMaterials;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class ODMItem extends ArmorItem {
	public ODMItem(ArmorItem.Type type, Item.Properties properties) {
		super(SuharikiModArmorMaterials.ODM, type, properties);
	}

	
	public static class Chestplate extends ODMItem implements GeoItem {
		private static final String ARMOR_TEXTURE = "suhariki:textures/entities/textureodm.png";
		/**
		 * Holds this item's animation state. GeckoLib reads it through getAnimatableInstanceCache.
		 */
		private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				// There is one renderer per extensions object. It is created on the first request
				// and reused after that, and prepForRender is called before every return so it
				// carries the current entity, stack, slot and base model.
				private ODMGeoArmorRenderer renderer;

				@Override
				public ODMGeoArmorRenderer getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
					if (this.renderer == null) {
						this.renderer = new ODMGeoArmorRenderer();
					}
					this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
					return this.renderer;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return ARMOR_TEXTURE;
		}

		@Override
		public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
			// The animation follows the local player rather than the entity wearing the armor, so
			// every rendered chestplate shows "flight" while that player flies. A null local
			// player falls through to "idle".
			controllerRegistrar.add(new AnimationController<>(this, "controller", 0, state -> {
				Minecraft mc = Minecraft.m_91087_();

				// Если игрок находится в полёте, воспроизводим анимацию "flight"
				if (mc.f_91074_ != null && Choto.isPlayerFlying(mc.f_91074_)) {
					return state.setAndContinue(RawAnimation.begin().thenLoop("flight"));
				}

				// по умолчанию анимация покоя
				return state.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}));
		}

		@Override
		public AnimatableInstanceCache getAnimatableInstanceCache() {
			return this.cache;
		}
	}
}
