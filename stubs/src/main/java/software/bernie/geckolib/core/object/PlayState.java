// Replacement for GeckoLib's class of this name, written from this mod's calls.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
