/*
 * Registers every item of the mod in one DeferredRegister: standalone items built by their own
 * classes, and BlockItems that the block helper creates for seven of the nine blocks in
 * SuharikiModBlocks. The oil and refoil blocks get no BlockItem; their buckets are registered
 * instead. The block suppliers call get() on the block only during item registration, which Forge
 * runs after blocks, so no block needs to exist when this class loads.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.item.AmmoItem;
import net.mcreator.suhariki.item.EmptyMagazinItem;
import net.mcreator.suhariki.item.LeadIngotItem;
import net.mcreator.suhariki.item.LeadovalItem;
import net.mcreator.suhariki.item.MagazinItem;
import net.mcreator.suhariki.item.ODMItem;
import net.mcreator.suhariki.item.ODM_sword;
import net.mcreator.suhariki.item.OilItem;
import net.mcreator.suhariki.item.PlasticItem;
import net.mcreator.suhariki.item.RefoilItem;
import net.mcreator.suhariki.item.SteelIngotItem;
import net.mcreator.suhariki.item.SyringeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuharikiModItems {
	/**
	 * Must stay the first field, because static initializers run in textual order and a field
	 * above it that calls register or block would find it still null.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "suhariki");
	public static final RegistryObject<Item> AMMO = REGISTRY.register("ammo", () -> new AmmoItem());
	public static final RegistryObject<Item> MAGAZIN = REGISTRY.register("magazin", () -> new MagazinItem());
	public static final RegistryObject<Item> EMPTY_MAGAZIN = REGISTRY.register("empty_magazin", () -> new EmptyMagazinItem());
	public static final RegistryObject<Item> STEEL_INGOT = REGISTRY.register("steel_ingot", () -> new SteelIngotItem());
	public static final RegistryObject<Item> STEEL_ORE = block(SuharikiModBlocks.STEEL_ORE);
	public static final RegistryObject<Item> STEEL_BLOCK = block(SuharikiModBlocks.STEEL_BLOCK);
	public static final RegistryObject<Item> OIL_BUCKET = REGISTRY.register("oil_bucket", () -> new OilItem());
	/**
	 * SuharikiModFuels compares stacks against this entry to grant burn time.
	 */
	public static final RegistryObject<Item> REFOIL_BUCKET = REGISTRY.register("refoil_bucket", () -> new RefoilItem());
	public static final RegistryObject<Item> DA = block(SuharikiModBlocks.DA);
	public static final RegistryObject<Item> PLASTIC = REGISTRY.register("plastic", () -> new PlasticItem());
	public static final RegistryObject<Item> BETTER_FURNACE = block(SuharikiModBlocks.BETTER_FURNACE);
	public static final RegistryObject<Item> LEAD_INGOT = REGISTRY.register("lead_ingot", () -> new LeadIngotItem());
	public static final RegistryObject<Item> LEAD_ORE = block(SuharikiModBlocks.LEAD_ORE);
	public static final RegistryObject<Item> LEAD_BLOCK = block(SuharikiModBlocks.LEAD_BLOCK);
	public static final RegistryObject<Item> LEADOVAL = REGISTRY.register("leadoval", () -> new LeadovalItem());
	public static final RegistryObject<Item> CRAFTINGTABLEFORGUNS = block(SuharikiModBlocks.CRAFTINGTABLEFORGUNS);

	/**
	 * Only the chestplate of the ODM armor is registered; its path begins with "odm_item", the
	 * name string of SuharikiModArmorMaterials.ODM.
	 */
	public static final RegistryObject<Item> ODM_ITEM_CHESTPLATE = REGISTRY.register("odm_item_chestplate", () -> new ODMItem.Chestplate());

	public static final RegistryObject<Item> ODM_SWORD = REGISTRY.register("odm_sword", () -> new ODM_sword());
	public static final RegistryObject<Item> SYRINGE = REGISTRY.register("syringe", () -> new SyringeItem());

	/**
	 * Registers the item under a path taken from the block's own id, so it shares the block's
	 * name, and gives it default Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
