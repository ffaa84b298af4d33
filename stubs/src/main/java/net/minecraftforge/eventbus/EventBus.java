// Stand-in for Forge's class of this name: only the members this mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.IModBusEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final boolean modBus;

	public EventBus(boolean modBus) {
		this.modBus = modBus;
	}

	/** A class registers its static @SubscribeEvent methods, an object its instance ones. */
	@Override
	public void register(Object target) {
		Class<?> type = target instanceof Class<?> c ? c : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != (target instanceof Class))
				continue;
			Class<?> event = method.getParameterTypes()[0];
			if (modBus && !IModBusEvent.class.isAssignableFrom(event))
				throw new IllegalArgumentException(type.getName() + "." + method.getName() + ": " + event.getSimpleName() + " is not a mod bus event");
			method.setAccessible(true);
			listeners.add(new Listener(event, e -> {
				try {
					method.invoke(target instanceof Class ? null : target, e);
				} catch (InvocationTargetException ex) {
					throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		// Unlike Forge, the event type is not read from the lambda, so every post reaches this
		// listener.
		listeners.add(new Listener(null, (Consumer<Event>) listener));
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order, canceled or not; Forge orders by priority and skips
		// canceled events unless asked.
		for (Listener listener : listeners) {
			if (listener.type != null) {
				if (listener.type.isInstance(event))
					listener.call.accept(event);
				continue;
			}
			try {
				listener.call.accept(event);
			} catch (ClassCastException e) {
				// the listener's own cast of the event failed: it takes another event type
				if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName()))
					throw e;
			}
		}
		return event.isCanceled();
	}
}
