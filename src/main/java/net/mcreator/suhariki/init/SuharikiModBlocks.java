/*
 * Declares nine blocks in a Forge DeferredRegister for the "suhariki" namespace, each as a
 * registry path paired with a supplier that builds the block. The suppliers do not run when this
 * class loads. The register has to be attached to the mod event bus, and a RegistryObject's get()
 * only succeeds after block registration has run.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.block.BetterFurnaceBlock;
import net.mcreator.suhariki.block.CraftingtableforgunsBlock;
import net.mcreator.suhariki.block.DaBlock;
import net.mcreator.suhariki.block.LeadBlockBlock;
import net.mcreator.suhariki.block.LeadOreBlock;
import net.mcreator.suhariki.block.OilBlock;
import net.mcreator.suhariki.block.RefoilBlock;
import net.mcreator.suhariki.block.SteelBlockBlock;
import net.mcreator.suhariki.block.SteelOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuharikiModBlocks {
	/**
	 * SuharikiModItems.block reuses these ids for the matching BlockItems, so renaming a path here
	 * renames that item too.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "suhariki");
	public static final RegistryObject<Block> STEEL_ORE = REGISTRY.register("steel_ore", () -> new SteelOreBlock());
	public static final RegistryObject<Block> STEEL_BLOCK = REGISTRY.register("steel_block", () -> new SteelBlockBlock());
	/**
	 * Shares the path "oil" with a fluid and a fluid type; they sit in separate registries, so the
	 * names do not clash.
	 */
	public static final RegistryObject<Block> OIL = REGISTRY.register("oil", () -> new OilBlock());
	public static final RegistryObject<Block> REFOIL = REGISTRY.register("refoil", () -> new RefoilBlock());
	public static final RegistryObject<Block> DA = REGISTRY.register("da", () -> new DaBlock());
	public static final RegistryObject<Block> BETTER_FURNACE = REGISTRY.register("better_furnace", () -> new BetterFurnaceBlock());
	public static final RegistryObject<Block> LEAD_ORE = REGISTRY.register("lead_ore", () -> new LeadOreBlock());
	public static final RegistryObject<Block> LEAD_BLOCK = REGISTRY.register("lead_block", () -> new LeadBlockBlock());
	public static final RegistryObject<Block> CRAFTINGTABLEFORGUNS = REGISTRY.register("craftingtableforguns", () -> new CraftingtableforgunsBlock());
}
