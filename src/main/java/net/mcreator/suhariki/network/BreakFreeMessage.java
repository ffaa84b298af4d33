/*
 * Server handling for the break-free key, reusing the reload message's fields, constructors and
 * encoder and replacing only the handler and the action.
 */
package net.mcreator.suhariki.network;

import java.util.function.Supplier;

import net.mcreator.suhariki.SuharikiMod;
import net.mcreator.suhariki.entity.TitanEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The break-free key, pressed on the client: every titan within 10 blocks that holds the player
 * lets go. It is carried as the reload key's message is.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BreakFreeMessage extends ReloadMessage {
	public BreakFreeMessage(int type, int pressedms) {
		super(type, pressedms);
	}

	public BreakFreeMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handler(BreakFreeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued to run on the server thread rather than on the network thread that
		// delivers the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// A null sender, or any type other than 0, does nothing.
		if (entity == null || type != 0)
			return;
		for (TitanEntity titan : entity.m_9236_().m_45976_(TitanEntity.class, entity.m_20191_().m_82400_(10))) {
			// Compared by identity, so only titans holding this very player let go; a titan
			// holding another entity keeps it.
			if (titan.grabbedEntity == entity)
				titan.releaseGrab();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// ReloadMessage::buffer serves as the encoder because the two int fields are inherited and
		// written in the same order.
		SuharikiMod.addNetworkMessage(BreakFreeMessage.class, ReloadMessage::buffer, BreakFreeMessage::new, BreakFreeMessage::handler);
	}
}
