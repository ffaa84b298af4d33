/*
 * Defines a block type whose properties are fixed in its constructor: a base-drum note block
 * instrument, a given sound type, two float values and one further flag call.
 */
package net.mcreator.suhariki.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class SteelOreBlock extends Block {

	public SteelOreBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_280658_(NoteBlockInstrument.BASEDRUM)
				.m_60918_(SoundType.f_56742_)
				.m_60913_(9f, 12.041122924804664f)

				.m_60999_());
	}

	/**
	 * Returns the constant 15 and ignores the state, the level and the position it is given.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

}
