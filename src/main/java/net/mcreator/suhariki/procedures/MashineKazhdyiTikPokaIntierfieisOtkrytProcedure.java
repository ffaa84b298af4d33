package net.mcreator.suhariki.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.suhariki.SuharikiMod;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.network.SuharikiModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Every tick with the menu open and the machine idle, consumes one item from slots 0 and 1 when
 * they hold the expected pair, then after 200 ticks adds one plastic to slot 2.
 */
public class MashineKazhdyiTikPokaIntierfieisOtkrytProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both checks fall back to an empty stack when the open menu does not expose its slots as
		// a map, so the condition fails rather than throwing.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == SuharikiModItems.REFOIL_BUCKET.get()
				&& (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_
				&& !SuharikiModVariables.WorldVariables.get(world).daes) {
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			// Both flags stay true for the 200-tick delay, so no other pair is taken meanwhile; each
			// change is synced separately to clients.
			AbstractContainerMenu _machine = entity instanceof Player _plrMenu ? _plrMenu.f_36096_ : null;
			SuharikiModVariables.WorldVariables.get(world).daes = true;
			SuharikiModVariables.WorldVariables.get(world).syncData(world);
			SuharikiModVariables.WorldVariables.get(world).plawsitsa = true;
			SuharikiModVariables.WorldVariables.get(world).syncData(world);
			SuharikiMod.queueServerWork(200, () -> {
				SuharikiModVariables.WorldVariables.get(world).plawsitsa = false;
				SuharikiModVariables.WorldVariables.get(world).syncData(world);
				SuharikiModVariables.WorldVariables.get(world).daes = false;
				SuharikiModVariables.WorldVariables.get(world).syncData(world);
				if (entity instanceof Player _player) {
					AbstractContainerMenu _current = _player.f_36096_;
					if (_current == _machine && _current instanceof Supplier<?> _supplier) {
						Object _slt = _supplier.get();
						if (_slt instanceof Map<?, ?> _slots) {
							ItemStack _setstack = new ItemStack(SuharikiModItems.PLASTIC.get()).m_41777_();
							_setstack.m_41764_(((Slot) _slots.get(2)).m_7993_().m_41613_() + 1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					} else {
						// The machine's menu is closed (its slots went back to the player) or another is open
						_player.m_150109_().m_36054_(new ItemStack(SuharikiModItems.PLASTIC.get()));
					}
				}
			});
		}
	}
}
