// Stand-in for Forge's class of this name: only the members this mod calls.
package net.minecraftforge.network;

import java.util.concurrent.Executor;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;
		private final Executor side;

		/** sender is the player a message came from, null on the client; side runs the receiving side's work. */
		public Context(ServerPlayer sender, Executor side) {
			this.sender = sender;
			this.side = side;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void enqueueWork(Runnable work) {
			side.execute(work);
		}

		/**
		 * Does nothing here; Forge records the flag.
		 */
		public void setPacketHandled(boolean handled) {
		}
	}
}
