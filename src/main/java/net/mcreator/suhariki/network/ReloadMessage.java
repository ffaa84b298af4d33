/*
 * Sends a key press to the server as two ints and, for type 0, swaps one empty magazine and one
 * ammo in the sender's inventory for a magazine. The buffer constructor and buffer() must read and
 * write type, then pressedms, in the same order; registration happens at common setup.
 */
package net.mcreator.suhariki.network;

import java.util.function.Supplier;

import net.mcreator.suhariki.SuharikiMod;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The reload key, pressed on the client: the server takes one empty magazine and one ammo from the
 * player and gives one magazine.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ReloadMessage {
	/**
	 * Package-visible so the BreakFreeMessage subclass and its handler can read them.
	 */
	int type, pressedms;

	public ReloadMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ReloadMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ReloadMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ReloadMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null || type != 0)
			return;
		Inventory inventory = entity.m_150109_();
		int emptyMagazin = slotOf(inventory, SuharikiModItems.EMPTY_MAGAZIN.get());
		int ammo = slotOf(inventory, SuharikiModItems.AMMO.get());
		// Both slots are found before anything changes, so a player who lacks either item keeps
		// both.
		if (emptyMagazin < 0 || ammo < 0)
			return;
		inventory.m_7407_(emptyMagazin, 1);
		inventory.m_7407_(ammo, 1);
		inventory.m_36054_(new ItemStack(SuharikiModItems.MAGAZIN.get()));
	}

	/**
	 * Scans from index 0, so the lowest slot holding the item wins, and returns -1 when none does:
	 * with ammo in slots 3 and 7 it returns 3.
	 */
	private static int slotOf(Inventory inventory, Item item) {
		for (int i = 0; i < inventory.m_6643_(); i++) {
			if (inventory.m_8020_(i).m_41720_() == item)
				return i;
		}
		return -1;
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SuharikiMod.addNetworkMessage(ReloadMessage.class, ReloadMessage::buffer, ReloadMessage::new, ReloadMessage::handler);
	}
}
