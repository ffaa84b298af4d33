// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
