package net.mcreator.suhariki.procedures;

import net.mcreator.suhariki.network.SuharikiModVariables;
import net.minecraft.world.level.Level;

/**
 * True while the plastic machine is melting.
 */
public class UslovieProcedure {
	/**
	 * On a world that is not a ServerLevel this reads the client copy, which is only as fresh as
	 * the last sync.
	 */
	public static boolean execute(Level world) {
		return SuharikiModVariables.WorldVariables.get(world).plawsitsa;
	}
}
