// Stand-in for Minecraft's class of this name: only the members this mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	public final KeyMapping f_92085_ = new KeyMapping("key.forward", 87, "key.categories.movement");
	public final KeyMapping f_92086_ = new KeyMapping("key.left", 65, "key.categories.movement");
	public final KeyMapping f_92088_ = new KeyMapping("key.right", 68, "key.categories.movement");
	public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement");
	public final KeyMapping f_92092_ = new KeyMapping("key.inventory", 69, "key.categories.inventory");
	public final KeyMapping f_92094_ = new KeyMapping("key.drop", 81, "key.categories.inventory");
	/**
	 * Unlike Minecraft's array of every binding, this is a growable list holding only these six
	 * mappings.
	 */
	public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(f_92085_, f_92086_, f_92088_, f_92089_, f_92092_, f_92094_));
	private final OptionInstance<Integer> fov = new OptionInstance<>(70);
	public int saves;

	public OptionInstance<Integer> m_231837_() {
		return fov;
	}

	public void m_92169_() {
		saves++;
	}
}
