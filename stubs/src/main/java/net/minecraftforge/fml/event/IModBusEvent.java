// Stand-in for Forge's class of this name: only the members this mod calls.
package net.minecraftforge.fml.event;

/** Marks the events that the mod bus carries. */
public interface IModBusEvent {
}
