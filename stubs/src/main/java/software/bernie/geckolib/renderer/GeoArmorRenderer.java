// Replacement for GeckoLib's class of this name, written from this mod's calls.
package software.bernie.geckolib.renderer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;
import standin.Game;

/** Renders worn armor from its geo model: it must be prepared for the wearer first, then runs the item's animation controllers. */
@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel {
	protected final GeoModel<T> model;
	protected T animatable;
	protected Entity currentEntity;
	protected ItemStack currentStack;
	protected EquipmentSlot currentSlot;
	protected HumanoidModel<?> baseModel;

	public GeoArmorRenderer(GeoModel<T> model) {
		super(Game.layers.get(ModelLayers.f_171162_).m_171564_());
		this.model = model;
	}

	@SuppressWarnings("unchecked")
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
		if (entity == null || slot == null || baseModel == null)
			return;
		this.currentEntity = entity;
		this.currentStack = stack;
		this.animatable = (T) stack.m_41720_();
		this.currentSlot = slot;
		this.baseModel = baseModel;
	}

	/**
	 * Unlike GeckoLib's renderer, which draws the model's bones, this method writes nothing to the
	 * buffer: it only reads the geometry and animation files and runs the item's controllers, each
	 * of which must choose an animation the file holds.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (animatable == null)
			throw new IllegalStateException("GeoArmorRenderer rendered before prepForRender");
		if (!json(model.getModelResource(animatable)).has("minecraft:geometry"))
			throw new IllegalStateException("No geometry in " + model.getModelResource(animatable));
		RenderType.texture(model.getTextureResource(animatable));
		JsonObject animations = json(model.getAnimationResource(animatable)).getAsJsonObject("animations");
		for (Object controller : animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values())
			((AnimationController<?>) controller).process(animations.keySet());
	}

	private static JsonObject json(ResourceLocation resource) {
		try (InputStream in = GeoArmorRenderer.class.getResourceAsStream(resource.asset())) {
			if (in == null)
				throw new IllegalStateException("Missing resource " + resource);
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
