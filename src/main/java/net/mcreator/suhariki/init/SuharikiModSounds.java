/*
 * Registers six rope sound events in the "suhariki" namespace, each through SoundEvent.m_262824_
 * with a ResourceLocation equal to its registry id.
 */
package net.mcreator.suhariki.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuharikiModSounds {
    /**
     * Declared before the sound fields because static initializers run in textual order; a later
     * declaration would leave it null when they call register.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "suhariki");

    /**
     * Each entry spells its name twice, once as the registry path and once in the
     * ResourceLocation, so keep both strings equal when adding or renaming a sound.
     */
    public static final RegistryObject<SoundEvent> ROPE_SHOOT = REGISTRY.register("rope_shoot",
            () -> SoundEvent.m_262824_(new ResourceLocation("suhariki", "rope_shoot")));
    public static final RegistryObject<SoundEvent> ROPE_PULL = REGISTRY.register("rope_pull",
            () -> SoundEvent.m_262824_(new ResourceLocation("suhariki", "rope_pull")));
    public static final RegistryObject<SoundEvent> ROPE_FLY_START = REGISTRY.register("rope_fly_start",
            () -> SoundEvent.m_262824_(new ResourceLocation("suhariki", "rope_fly_start")));
    public static final RegistryObject<SoundEvent> ROPE_FLY_LOOP = REGISTRY.register("rope_fly_loop",
            () -> SoundEvent.m_262824_(new ResourceLocation("suhariki", "rope_fly_loop")));
    public static final RegistryObject<SoundEvent> ROPE_FLY_END = REGISTRY.register("rope_fly_end",
            () -> SoundEvent.m_262824_(new ResourceLocation("suhariki", "rope_fly_end")));
    public static final RegistryObject<SoundEvent> ROPE_HIT = REGISTRY.register("rope_hit",
            () -> SoundEvent.m_262824_(new ResourceLocation("suhariki", "rope_hit")));
}
