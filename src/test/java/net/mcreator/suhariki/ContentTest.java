/*
 * Checks the registered mod content in a test game started once before all tests: creative tab
 * contents, a translation for every name, fuel, fluid links, block items, armor values, a model
 * layer and entity renderers. Each test reads registries or posts events to the buses and compares
 * the results with fixed expectations, often by identity.
 */
package net.mcreator.suhariki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.suhariki.client.model.ModelodmgearImproved;
import net.mcreator.suhariki.entity.EntityROPERenderer;
import net.mcreator.suhariki.init.SuharikiModBlocks;
import net.mcreator.suhariki.init.SuharikiModEntities;
import net.mcreator.suhariki.init.SuharikiModFluidTypes;
import net.mcreator.suhariki.init.SuharikiModFluids;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.init.SuharikiModTabs;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Game;

class ContentTest {
	@BeforeAll
	static void start() {
		Game.start();
	}

	/**
	 * Turns the stacks collected for a tab into their items, keeping order, so list equality also
	 * checks order.
	 */
	private static List<Item> tab(ResourceKey key) {
		return Game.tabContents.get(key).stream().map(ItemStack::m_41720_).toList();
	}

	@Test
	void creativeTabsGetTheirItemsInOrderAndOtherTabsNothing() {
		CreativeModeTab own = SuharikiModTabs.SUHARIKI_TAB.get();
		// The title and icon stack must both come from the mod's own tab.
		assertEquals("Suhariki Tab", own.m_40786_().getString());
		assertSame(SuharikiModItems.ODM_ITEM_CHESTPLATE.get(), own.m_40787_().m_41720_());
		// The mod tab's key is built from its suhariki id, so its entries are read the same way as
		// the vanilla tabs'.
		assertEquals(List.of(SuharikiModItems.ODM_ITEM_CHESTPLATE.get(), SuharikiModItems.ODM_SWORD.get(), SuharikiModItems.SYRINGE.get()),
				tab(ResourceKey.create(Registries.f_279569_.location, new ResourceLocation("suhariki", "suhariki_tab"))));
		// Each listed vanilla tab must hold exactly these items in this order; an extra or
		// reordered item fails.
		assertEquals(List.of(SuharikiModItems.AMMO.get(), SuharikiModItems.EMPTY_MAGAZIN.get(), SuharikiModItems.STEEL_INGOT.get(), SuharikiModItems.PLASTIC.get(),
				SuharikiModItems.LEAD_INGOT.get(), SuharikiModItems.LEADOVAL.get()), tab(CreativeModeTabs.f_256968_));
		assertEquals(List.of(SuharikiModItems.MAGAZIN.get(), SuharikiModItems.ODM_ITEM_CHESTPLATE.get(), SuharikiModItems.ODM_SWORD.get()), tab(CreativeModeTabs.f_256797_));
		assertEquals(List.of(SuharikiModItems.STEEL_ORE.get(), SuharikiModItems.STEEL_BLOCK.get(), SuharikiModItems.LEAD_ORE.get(), SuharikiModItems.LEAD_BLOCK.get()),
				tab(CreativeModeTabs.f_256788_));
		assertEquals(List.of(SuharikiModItems.DA.get(), SuharikiModItems.BETTER_FURNACE.get()), tab(CreativeModeTabs.f_256791_));
		// A tab the mod does not fill, posted straight to the mod bus, must end with no entries.
		BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(CreativeModeTab.builder().m_257652_(),
				ResourceKey.create(Registries.f_279569_.location, new ResourceLocation("redstone_blocks")));
		Game.modBus.post(other);
		assertTrue(other.entries.isEmpty());
	}

	@Test
	void everyObjectTabAndKeyOfTheModHasAName() {
		// Two fixed keys, then one per registered item, block, entity type and fluid type with its
		// prefix, then each key mapping whose name starts with key.suhariki.
		List<String> keys = new ArrayList<>(List.of("item_group.suhariki.suhariki_tab", "key.categories.suhariki"));
		Map.of("item.", ForgeRegistries.ITEMS, "block.", ForgeRegistries.BLOCKS, "entity.", ForgeRegistries.ENTITY_TYPES, "fluid_type.", ForgeRegistries.FLUID_TYPES)
				.forEach((prefix, registry) -> registry.entries.keySet().forEach(name -> keys.add(prefix + "suhariki." + name.m_135815_())));
		Game.minecraft.f_91066_.keyMappings.stream().map(KeyMapping::m_90860_).filter(name -> name.startsWith("key.suhariki.")).forEach(keys::add);
		// The total of 41 changes with each object or key added or removed, so the count must be
		// kept in step.
		assertEquals(41, keys.size());
		// A translatable component without a translation returns its key, so a differing string
		// means the key is translated.
		keys.forEach(key -> assertNotEquals(key, Component.m_237115_(key).getString()));
	}

	@Test
	void onlyTheRefoilBucketIsFuel() {
		for (Item item : List.of(SuharikiModItems.REFOIL_BUCKET.get(), SuharikiModItems.OIL_BUCKET.get(), SuharikiModItems.PLASTIC.get())) {
			// The event starts at -1, Forge's value for no burn time set; only the refoil bucket
			// may change it, to 3000.
			FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(new ItemStack(item), -1);
			MinecraftForge.EVENT_BUS.post(event);
			assertEquals(item == SuharikiModItems.REFOIL_BUCKET.get() ? 3000 : -1, event.getBurnTime());
		}
	}

	@Test
	void fluidsAreLinkedBothWaysAndTranslucent() {
		// Each row holds source, flowing, type, bucket and block, in the index order used below.
		List<List<RegistryObject<?>>> liquids = List.of(
				List.of(SuharikiModFluids.OIL, SuharikiModFluids.FLOWING_OIL, SuharikiModFluidTypes.OIL_TYPE, SuharikiModItems.OIL_BUCKET, SuharikiModBlocks.OIL),
				List.of(SuharikiModFluids.REFOIL, SuharikiModFluids.FLOWING_REFOIL, SuharikiModFluidTypes.REFOIL_TYPE, SuharikiModItems.REFOIL_BUCKET, SuharikiModBlocks.REFOIL));
		for (List<RegistryObject<?>> liquid : liquids) {
			FlowingFluid source = (FlowingFluid) liquid.get(0).get(), flowing = (FlowingFluid) liquid.get(1).get();
			// Bucket and block both hold the source form, never the flowing one.
			assertSame(source, ((BucketItem) liquid.get(3).get()).getFluid());
			assertSame(source, ((LiquidBlock) liquid.get(4).get()).getFluid());
			for (FlowingFluid fluid : List.of(source, flowing)) {
				// Each form is checked the same way: its type, bucket, source and flowing links,
				// the block its state leads to, the source flag and its render type.
				assertSame(liquid.get(2).get(), fluid.getFluidType());
				assertSame(liquid.get(3).get(), fluid.m_6859_());
				assertSame(source, fluid.m_5615_());
				assertSame(flowing, fluid.m_5613_());
				assertSame(liquid.get(4).get(), fluid.m_76145_().m_76188_().m_60734_());
				assertEquals(fluid == source, fluid.m_76145_().m_76170_());
				assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.m_109287_(fluid.m_76145_()));
			}
		}
	}

	@Test
	void blocksHaveTheirItemsAndTheSteelOreItsProperties() {
		for (Block block : ForgeRegistries.BLOCKS.entries.values()) {
			// Liquid blocks are skipped; every other block's item must point back to that block.
			if (!(block instanceof LiquidBlock))
				assertSame(block, ((BlockItem) block.m_5456_()).m_40614_());
		}
		Block ore = SuharikiModBlocks.STEEL_ORE.get();
		BlockState state = ore.m_49966_();
		// Exact float comparisons, so any change to the ore's properties chain fails these checks.
		assertEquals(9f, state.m_60800_(Game.level, null));
		assertEquals(12.041122924804664f, ore.m_7325_());
		assertTrue(state.m_60834_());
		assertEquals(15, ore.m_7753_(state, Game.level, null));
	}

	@Test
	void chestplateTakesDurabilityAndDefenseFromItsSlot() {
		ArmorItem chestplate = (ArmorItem) SuharikiModItems.ODM_ITEM_CHESTPLATE.get();
		assertEquals(2, chestplate.m_40402_().m_20749_());
		// One material gives the chestplate 320 and the boots 260 from the same getter, so the
		// value depends on the slot type.
		assertEquals(320, chestplate.m_40401_().m_266425_(ArmorItem.Type.CHESTPLATE));
		assertEquals(6, chestplate.m_40401_().m_7366_(ArmorItem.Type.CHESTPLATE));
		assertEquals(260, chestplate.m_40401_().m_266425_(ArmorItem.Type.BOOTS));
	}

	@Test
	void odmGearModelIsBuiltFromItsLayerWithItsBladesUnderTheArmorBody() {
		ModelodmgearImproved<?> model = new ModelodmgearImproved<>(Game.layers.get(ModelodmgearImproved.LAYER_LOCATION).m_171564_());
		// The two blade fields must be the very children named bone and bone2 of the armor body
		// part.
		assertEquals(List.of(model.leftBlade, model.rightBlade), List.of(model.armorBody.m_171324_("bone"), model.armorBody.m_171324_("bone2")));
		assertEquals("suhariki:modelodmgear#main", ModelodmgearImproved.LAYER_LOCATION.toString());
	}

	@Test
	void projectileAndRopeTypesHaveTheirRenderers() {
		// The rope type must map to its own renderer class in the renderer map.
		assertInstanceOf(EntityROPERenderer.class, Game.minecraft.m_91290_().renderers.get(SuharikiModEntities.ROPE.get()));
		// The projectile is spawned and one frame is rendered through the test game; its renderer
		// must then have drawn something.
		Snowball govno = SuharikiModEntities.GOVNO.get().m_20615_(Game.minecraft.f_91073_);
		Game.minecraft.f_91073_.m_7967_(govno);
		Game.render();
		ThrownItemRenderer<?> renderer = (ThrownItemRenderer<?>) Game.minecraft.m_91290_().m_114382_(govno);
		assertFalse(renderer.drawn.isEmpty());
		govno.m_146870_();
	}
}
