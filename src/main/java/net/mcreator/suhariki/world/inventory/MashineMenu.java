/*
 * Adds a three-slot container to the position menu, records its slots as keys 0 to 2 of the slot
 * map, and in m_6877_ hands each slot's stack to the player's inventory. At the END phase of every
 * player tick, a player whose f_36096_ is a MashineMenu runs the machine procedure.
 */
package net.mcreator.suhariki.world.inventory;

import java.util.HashMap;

import net.mcreator.suhariki.init.SuharikiModMenus;
import net.mcreator.suhariki.procedures.MashineKazhdyiTikPokaIntierfieisOtkrytProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The plastic machine: slots 0 (refoil bucket), 1 (fuel) and 2 (output) belong to the menu, not
 * the block, so what is left in them goes back to the player when the menu closes.
 */
@Mod.EventBusSubscriber
public class MashineMenu extends CRAFTINGMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	private final SimpleContainer internal = new SimpleContainer(3);

	public MashineMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SuharikiModMenus.MASHINE.get(), id, inv, extraData);
		// These follow the 36 player slots, so they are menu slots 36, 37 and 38.
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 25, 35)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 25, 57)));
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 133, 46) {
			@Override
			public boolean m_5857_(ItemStack stack) {
				// No stack may be placed in the output slot by hand.
				return false;
			}
		}));
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		for (int i = 0; i < internal.m_6643_(); ++i)
			playerIn.m_150109_().m_36054_(internal.m_8016_(i));
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// The event fires on both sides and in both phases; the END check keeps it to one run per
		// tick on each side.
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof MashineMenu) {
			MashineKazhdyiTikPokaIntierfieisOtkrytProcedure.execute(entity.m_9236_(), entity);
		}
	}
}
