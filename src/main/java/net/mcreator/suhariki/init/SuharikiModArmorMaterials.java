/*
 * Defines the armor material ODM as one anonymous ArmorMaterial whose methods return constants
 * declared at the top of the class. The two per-slot methods index four-entry arrays by the armor
 * type's slot index. Every other method returns a single fixed value, a sound from SoundEvents, or
 * the name string.
 */
package net.mcreator.suhariki.init;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class SuharikiModArmorMaterials {
    /**
     * Each entry is multiplied by DURABILITY_MULTIPLIER, so index 0 gives 13 * 20 = 260 and index
     * 3 gives 11 * 20 = 220.
     */
    private static final int[] DURABILITY_MULTIPLIERS = new int[]{13, 15, 16, 11};
    private static final int[] DEFENSE_VALUES = new int[]{2, 5, 6, 2};
    private static final int DURABILITY_MULTIPLIER = 20;
    private static final int ENCHANTMENT_VALUE = 9;
    private static final float TOUGHNESS = 0.0F;
    private static final float KNOCKBACK_RESISTANCE = 0.0F;

    public static final ArmorMaterial ODM = new ArmorMaterial() {

        @Override
        public int m_266425_(ArmorItem.Type type) {
            // Both arrays are indexed by the slot index of the armor type, so they must keep four
            // entries in slot order. Chestplate: 16 * 20 = 320 durability.
            return DURABILITY_MULTIPLIERS[type.m_266308_().m_20749_()] * DURABILITY_MULTIPLIER;
        }

        @Override
        public int m_7366_(ArmorItem.Type type) {
            // Uses the same slot indexing as the method above, so the chestplate slot gets 6.
            return DEFENSE_VALUES[type.m_266308_().m_20749_()];
        }

        @Override
        public int m_6646_() {
            return ENCHANTMENT_VALUE;
        }

        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_271165_;
        }

        @Override
        public Ingredient m_6230_() {
            return Ingredient.m_151265_();
        }

        @Override
        public String m_6082_() {
            // Matches the start of the item path odm_item_chestplate, which SuharikiModItems
            // registers.
            return "odm_item";
        }

        @Override
        public float m_6651_() {
            return TOUGHNESS;
        }

        @Override
        public float m_6649_() {
            return KNOCKBACK_RESISTANCE;
        }
    };
}
