// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = block(0, 0);
	public static final Block f_50069_ = block(1.5F, 6);
	public static final Block f_50752_ = block(-1, 3600000);
	public static final Block f_50222_ = block(1.5F, 6);
	public static final Block f_50223_ = block(1.5F, 6);
	public static final Block f_50224_ = block(1.5F, 6);
	public static final Block f_50225_ = block(1.5F, 6);
	public static final Block f_50705_ = block(2, 6);

	/**
	 * Only destroy time and explosion resistance are set, unlike the game's fuller block
	 * properties.
	 */
	private static Block block(float destroyTime, float explosionResistance) {
		return new Block(BlockBehaviour.Properties.m_284310_().m_60913_(destroyTime, explosionResistance));
	}
}
