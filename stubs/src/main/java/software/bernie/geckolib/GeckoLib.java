// Replacement for GeckoLib's class of this name, written from this mod's calls.
package software.bernie.geckolib;

public class GeckoLib {
	public static boolean initialized;

	public static void initialize() {
		initialized = true;
	}
}
