/*
 * Binds each of the two menu types to the screen class that displays it once client setup runs.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.client.gui.CRAFTINGScreen;
import net.mcreator.suhariki.client.gui.MashineScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SuharikiModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread instead of the parallel setup thread
		// the event arrives on.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SuharikiModMenus.MASHINE.get(), MashineScreen::new);
			MenuScreens.m_96206_(SuharikiModMenus.CRAFTING.get(), CRAFTINGScreen::new);
		});
	}
}
