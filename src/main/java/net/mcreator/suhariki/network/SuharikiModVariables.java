/*
 * Keeps two world-wide flags, daes and plawsitsa, in level saved data on the server and mirrors
 * them to clients. A change reaches clients only when syncData is called on a server level, which
 * sends each player of that level a copy; the client handler swaps that copy into clientSide,
 * which get returns for any accessor that is not a server level. The sync message is registered at
 * common setup.
 */
package net.mcreator.suhariki.network;

import java.util.function.Supplier;

import net.mcreator.suhariki.SuharikiMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuharikiModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SuharikiMod.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new, WorldSavedDataSyncMessage::handler);
	}

	/**
	 * Saved with the level on the server, and idle again when loaded; the client keeps a copy that
	 * the server replaces on every sync.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "suhariki_worldvars";
		/**
		 * Both flags read false here until the first sync arrives.
		 */
		static WorldVariables clientSide = new WorldVariables();
		public boolean daes = false;
		public boolean plawsitsa = false;

		public static WorldVariables load(CompoundTag tag) {
			// The melt's queued work does not outlive the server, so a loaded level has none running
			return new WorldVariables();
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("daes", daes);
			nbt.m_128379_("plawsitsa", plawsitsa);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ is called before the send on either side; only a server level goes on to
			// send.
			this.m_77762_();
			if (world instanceof ServerLevel level) {
				// One packet per entry of m_6907_, each addressed to that single player.
				for (ServerPlayer player : level.m_6907_())
					SuharikiMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new WorldSavedDataSyncMessage(this));
			}
		}

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class WorldSavedDataSyncMessage {
		private final WorldVariables data;

		public WorldSavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Fields are read in the order buffer() writes them: daes, then plawsitsa.
			this.data = new WorldVariables();
			this.data.daes = buffer.readBoolean();
			this.data.plawsitsa = buffer.readBoolean();
		}

		public WorldSavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.daes);
			buffer.writeBoolean(message.data.plawsitsa);
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The whole client copy is replaced at once on the client's main thread, not edited
			// flag by flag.
			context.enqueueWork(() -> WorldVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}
}
