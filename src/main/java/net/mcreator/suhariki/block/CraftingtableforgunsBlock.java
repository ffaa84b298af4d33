/*
 * Same use path as the furnace block, but it opens CRAFTINGMenu under its own title.
 */
package net.mcreator.suhariki.block;

import net.mcreator.suhariki.world.inventory.CRAFTINGMenu;

public class CraftingtableforgunsBlock extends BetterFurnaceBlock {
	public CraftingtableforgunsBlock() {
		super(CRAFTINGMenu::new, "Crafting Table for Guns");
	}
}
