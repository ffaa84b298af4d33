package net.mcreator.suhariki.fluid.types;

/**
 * Refined oil looks like oil on the client: it shares its still and flowing textures.
 */
public class RefoilFluidType extends OilFluidType {
}
