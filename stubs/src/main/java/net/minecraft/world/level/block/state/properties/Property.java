// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

/** A named value of a state, whose first value is a new state's. */
public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public abstract T first();

	@Override
	public String toString() {
		return name;
	}
}
