// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.network.syncher;

/** The type of a synched value; values are copied as they are, so it holds nothing. */
public interface EntityDataSerializer<T> {
}
