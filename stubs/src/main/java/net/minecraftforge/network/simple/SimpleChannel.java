// Stand-in for Forge's class of this name: only the members this mod calls.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;
import standin.Game;

/** Every message goes through its encoder, a byte buffer and its decoder to the other side's handler. */
public class SimpleChannel {
	private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	private final Supplier<String> version;
	private final Predicate<String> clientAccepted, serverAccepted;

	public SimpleChannel(Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		this.version = version;
		this.clientAccepted = clientAccepted;
		this.serverAccepted = serverAccepted;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.values().stream().anyMatch(m -> m.id == index))
			throw new IllegalArgumentException("Duplicate discriminator " + index);
		messages.put(type, new Message<>(index, encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		// Forge sends the message over the connection and runs the handler later on a network
		// thread; this stub encodes, decodes and handles it at once on the calling thread.
		deliver(serverAccepted, message, new NetworkEvent.Context(Game.player, ServerLifecycleHooks.getCurrentServer()));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player() == Game.player)
			deliver(clientAccepted, message, new NetworkEvent.Context(null, Minecraft.m_91087_()));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(Predicate<String> accepted, M message, NetworkEvent.Context context) {
		// Forge checks channel versions once, at the login handshake; this stub checks them on
		// every message and throws when they are refused.
		if (!accepted.test(version.get()))
			throw new IllegalStateException("Channel version " + version.get() + " refused");
		Message<M> type = (Message<M>) messages.get(message.getClass());
		if (type == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		type.encoder.accept(message, buffer);
		type.handler.accept(type.decoder.apply(buffer), () -> context);
	}
}
