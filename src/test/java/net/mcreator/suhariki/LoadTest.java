/*
 * Loads the mod and uses reflection over eight holder classes to check that each public
 * RegistryObject field is registered in its matching Forge registry under its own id. It also
 * checks that the mod's six key mappings have the expected default codes. A missed or misnamed
 * registration, or a changed object count, fails the test.
 */
package net.mcreator.suhariki;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.suhariki.init.SuharikiModBlocks;
import net.mcreator.suhariki.init.SuharikiModEntities;
import net.mcreator.suhariki.init.SuharikiModFluidTypes;
import net.mcreator.suhariki.init.SuharikiModFluids;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.init.SuharikiModMenus;
import net.mcreator.suhariki.init.SuharikiModSounds;
import net.mcreator.suhariki.init.SuharikiModTabs;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Game;

class LoadTest {
	@Test
	void everyDeclaredObjectIsRegisteredUnderItsNameAndTheKeysAreBound() throws Exception {
		Game.load();
		// Pairs each holder class with the registry its objects belong to; an object checked
		// against the wrong registry would get a key that does not match its id.
		Map<Class<?>, ForgeRegistry<?>> registries = Map.of(SuharikiModSounds.class, ForgeRegistries.SOUND_EVENTS, SuharikiModBlocks.class, ForgeRegistries.BLOCKS,
				SuharikiModItems.class, ForgeRegistries.ITEMS, SuharikiModEntities.class, ForgeRegistries.ENTITY_TYPES, SuharikiModMenus.class, ForgeRegistries.MENU_TYPES,
				SuharikiModFluids.class, ForgeRegistries.FLUIDS, SuharikiModFluidTypes.class, ForgeRegistries.FLUID_TYPES, SuharikiModTabs.class, ForgeRegistries.CREATIVE_MODE_TABS);
		int objects = 0;
		for (Map.Entry<Class<?>, ForgeRegistry<?>> entry : registries.entrySet()) {
			for (Field field : entry.getKey().getFields()) {
				// Fields that are not RegistryObjects are skipped and not counted.
				if (field.get(null) instanceof RegistryObject<?> object) {
					// The unchecked cast lets getKey take the plain object; the field name serves
					// as the failure message.
					assertEquals(object.getId(), ((ForgeRegistry<Object>) entry.getValue()).getKey(object.get()), field.getName());
					objects++;
				}
			}
		}
		// The expected total is 46 across the eight classes; adding or removing a public
		// RegistryObject field in any of them must change this sum.
		assertEquals(6 + 9 + 19 + 3 + 2 + 4 + 2 + 1, objects);
		Map<String, Integer> keys = new HashMap<>();
		// Only mappings whose name starts with key.suhariki are kept, each with its bound key
		// code, so vanilla bindings cannot affect the check.
		for (KeyMapping key : Game.minecraft.f_91066_.keyMappings)
			if (key.m_90860_().startsWith("key.suhariki"))
				keys.put(key.m_90860_(), key.getKey().m_84873_());
		assertEquals(Map.of("key.suhariki.reload", 82, "key.suhariki.break_free", 72, "key.suhariki.left_hook", 81, "key.suhariki.right_hook", 69,
				"key.suhariki.toggle_odm", 84, "key.suhariki.pulling", 32), keys);
	}
}
