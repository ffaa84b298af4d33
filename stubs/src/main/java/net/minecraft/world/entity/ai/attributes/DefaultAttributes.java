// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/** The game's own types have theirs from the start; a mod's get theirs from EntityAttributeCreationEvent. */
public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
			EntityType.f_20492_, living(20, 0.5, 0), EntityType.f_20532_, living(20, 0.1, 1), EntityType.f_20565_, living(200, 0.7, 0)));

	private static AttributeSupplier living(double health, double speed, double attack) {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, health).m_22268_(Attributes.f_22279_, speed).m_22268_(Attributes.f_22281_, attack).m_22265_();
	}

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		return SUPPLIERS.get(type);
	}
}
