// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	/** The properties an owner's states carry, each at its first value in a new state. */
	public static class Builder<O, S> {
		public final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

		public Builder(O owner) {
		}

		public Builder<O, S> m_61104_(Property<?>... properties) {
			// A repeated property passes here; the game throws on duplicates.
			for (Property<?> property : properties)
				values.put(property, property.first());
			return this;
		}
	}
}
