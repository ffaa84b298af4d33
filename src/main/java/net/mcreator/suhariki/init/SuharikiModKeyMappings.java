/*
 * Defines two client key bindings, reload on R and break-free on H, and registers both on the mod
 * bus. Reload acts inside its own state setter on each fresh press. A game-bus client tick
 * listener calls m_90859_() on it whenever f_91080_ is null.
 */
package net.mcreator.suhariki.init;

import net.mcreator.suhariki.SuharikiMod;
import net.mcreator.suhariki.network.ReloadMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SuharikiModKeyMappings {
	public static final KeyMapping RELOAD = new KeyMapping("key.suhariki.reload", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
		// Holds the last state passed to the setter, so a held key acts only once per press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Both values are always 0, and the same pair goes to the server and to the local
				// call below.
				int type = 0;
				int pressedms = 0;
				SuharikiMod.PACKET_HANDLER.sendToServer(new ReloadMessage(type, pressedms));
				ReloadMessage.pressAction(Minecraft.m_91087_().f_91074_, type, pressedms);
			}
			isDownOld = isDown;
		}
	};

	public static final KeyMapping BREAK_FREE = new KeyMapping("key.suhariki.break_free", GLFW.GLFW_KEY_H, "key.categories.gameplay");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RELOAD);
		event.register(BREAK_FREE);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				RELOAD.m_90859_();
			}
		}
	}
}
