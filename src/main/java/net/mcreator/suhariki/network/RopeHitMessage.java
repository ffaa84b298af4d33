/*
 * Carries a rope hit from client to server as an int entity id and a float damage, written and
 * read in that order. On the server thread the id is looked up in the sender's level and, if it
 * names a living entity, that entity is hurt with a source built from the sender.
 */
package net.mcreator.suhariki.network;

import java.util.function.Supplier;

import net.mcreator.suhariki.SuharikiMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A rope that crossed a living entity on the client: the server hurts that entity, by the sender,
 * for the damage the client computed.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RopeHitMessage {
	int entityId;
	/**
	 * Sent as computed on the client and applied without change.
	 */
	float damage;

	public RopeHitMessage(int entityId, float damage) {
		this.entityId = entityId;
		this.damage = damage;
	}

	public RopeHitMessage(FriendlyByteBuf buffer) {
		this.entityId = buffer.readInt();
		this.damage = buffer.readFloat();
	}

	public static void buffer(RopeHitMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.entityId);
		buffer.writeFloat(message.damage);
	}

	public static void handler(RopeHitMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player player = context.getSender();
			// An id that no longer resolves, or resolves to a non-living entity, is dropped
			// without reply.
			if (player != null && player.m_9236_().m_6815_(message.entityId) instanceof LivingEntity entity)
				entity.m_6469_(player.m_269291_().m_269075_(player), message.damage);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SuharikiMod.addNetworkMessage(RopeHitMessage.class, RopeHitMessage::buffer, RopeHitMessage::new, RopeHitMessage::handler);
	}
}
