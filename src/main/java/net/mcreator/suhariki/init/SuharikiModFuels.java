/*
 * Sets a furnace burn time of 3000 ticks for the refoil bucket through Forge's fuel event.
 */
package net.mcreator.suhariki.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SuharikiModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// Any other item is left with the burn time the event already holds.
		if (itemstack.m_41720_() == SuharikiModItems.REFOIL_BUCKET.get())
			event.setBurnTime(3000);
	}
}
