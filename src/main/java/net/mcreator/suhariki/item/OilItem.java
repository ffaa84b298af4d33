/*
 * A bucket item for the OIL fluid. Because the fluid is passed as a supplier, it is looked up only
 * when requested. The properties pass Items.f_42446_, 1 and common rarity.
 */
package net.mcreator.suhariki.item;

import net.mcreator.suhariki.init.SuharikiModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class OilItem extends BucketItem {
    public OilItem() {
        super(() -> SuharikiModFluids.OIL.get(),
                new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
    }
}
