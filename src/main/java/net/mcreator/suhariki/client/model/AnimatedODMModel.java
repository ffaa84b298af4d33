/*
 * GeckoLib model that points every animatable of type T at the same three suhariki assets: the
 * odm_gear geometry, the textureodm texture and the odm_gear animation file. Each getter ignores
 * its argument and builds a new ResourceLocation on every call.
 */
package net.mcreator.suhariki.client.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class AnimatedODMModel<T extends GeoAnimatable> extends GeoModel<T> {
    @Override
    public ResourceLocation getModelResource(T object) {
        return new ResourceLocation("suhariki", "geo/odm_gear.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(T object) {
        return new ResourceLocation("suhariki", "textures/entities/textureodm.png");
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return new ResourceLocation("suhariki", "animations/odm_gear.animation.json");
    }
}
