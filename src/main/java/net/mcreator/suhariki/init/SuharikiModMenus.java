/*
 * Registers two menu types, each built with IForgeMenuType.create, the Forge factory form whose
 * constructor also receives a buffer of extra data from the side that opens the menu.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.world.inventory.CRAFTINGMenu;
import net.mcreator.suhariki.world.inventory.MashineMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuharikiModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "suhariki");
	/**
	 * SuharikiModScreens binds MashineScreen and CRAFTINGScreen to these two entries.
	 */
	public static final RegistryObject<MenuType<MashineMenu>> MASHINE = REGISTRY.register("mashine", () -> IForgeMenuType.create(MashineMenu::new));
	public static final RegistryObject<MenuType<CRAFTINGMenu>> CRAFTING = REGISTRY.register("crafting", () -> IForgeMenuType.create(CRAFTINGMenu::new));
}
