/*
 * Registers one creative tab of the mod's own under the "suhariki" namespace. As a listener on the
 * mod event bus, it also appends the mod's items and block items to four vanilla tabs while their
 * contents are being built.
 */
package net.mcreator.suhariki.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuharikiModTabs {
	/**
	 * Entries such as SUHARIKI_TAB take effect only once this deferred register is attached to a
	 * mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "suhariki");

	/**
	 * Runs once for each tab being filled. The branches match tab keys by reference, so a key that
	 * matches none of the four adds nothing. Entries appear in the order of the calls.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(SuharikiModItems.AMMO.get());
			tabData.m_246326_(SuharikiModItems.EMPTY_MAGAZIN.get());
			tabData.m_246326_(SuharikiModItems.STEEL_INGOT.get());
			tabData.m_246326_(SuharikiModItems.PLASTIC.get());
			tabData.m_246326_(SuharikiModItems.LEAD_INGOT.get());
			tabData.m_246326_(SuharikiModItems.LEADOVAL.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(SuharikiModItems.MAGAZIN.get());
			tabData.m_246326_(SuharikiModItems.ODM_ITEM_CHESTPLATE.get());
			tabData.m_246326_(SuharikiModItems.ODM_SWORD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// Blocks go through m_5456_ before being added, so the tab receives that result rather
			// than the block itself.
			tabData.m_246326_(SuharikiModBlocks.STEEL_ORE.get().m_5456_());
			tabData.m_246326_(SuharikiModBlocks.STEEL_BLOCK.get().m_5456_());
			tabData.m_246326_(SuharikiModBlocks.LEAD_ORE.get().m_5456_());
			tabData.m_246326_(SuharikiModBlocks.LEAD_BLOCK.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(SuharikiModBlocks.DA.get().m_5456_());
			tabData.m_246326_(SuharikiModBlocks.BETTER_FURNACE.get().m_5456_());
		}
	}

	/**
	 * The icon lambda looks up ODM_ITEM_CHESTPLATE only when the icon is requested, and builds a
	 * new stack each time it is called.
	 */
	public static final RegistryObject<CreativeModeTab> SUHARIKI_TAB = REGISTRY.register("suhariki_tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.suhariki.suhariki_tab")).m_257737_(() -> new ItemStack(SuharikiModItems.ODM_ITEM_CHESTPLATE.get())).m_257652_());
}
