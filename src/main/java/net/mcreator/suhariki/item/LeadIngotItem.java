/*
 * A plain item with no custom behaviour, using properties 64 and Rarity.COMMON.
 */
package net.mcreator.suhariki.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LeadIngotItem extends Item {
	public LeadIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
