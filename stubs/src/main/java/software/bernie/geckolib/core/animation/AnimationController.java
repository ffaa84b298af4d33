// Replacement for GeckoLib's class of this name, written from this mod's calls.
package software.bernie.geckolib.core.animation;

import java.util.Set;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/** Runs its handler each render; the animation it chose must be one of those the animation file holds. */
public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private Set<String> available = Set.of();
	private RawAnimation current;

	/**
	 * transitionTicks is ignored here.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public RawAnimation getCurrentRawAnimation() {
		return current;
	}

	public PlayState process(Set<String> animations) {
		available = animations;
		return handler.handle(new AnimationState<>(animatable, this));
	}

	public void setAnimation(RawAnimation animation) {
		// A missing animation throws here; GeckoLib only logs it.
		for (RawAnimation.Stage stage : animation.getAnimationStages())
			if (!available.contains(stage.animationName()))
				throw new IllegalStateException("Could not find animation " + stage.animationName() + " for " + name);
		current = animation;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
