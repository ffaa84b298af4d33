/*
 * Draws the gun crafting container screen in three layers each frame and paints one fixed texture
 * as its background.
 */
package net.mcreator.suhariki.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.suhariki.world.inventory.CRAFTINGMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen of the crafting table for guns: its background and title; ESC closes it, as on any
 * container screen.
 */
public class CRAFTINGScreen extends AbstractContainerScreen<CRAFTINGMenu> {
	private static final ResourceLocation texture = new ResourceLocation("suhariki:textures/screens/crafting.png");

	public CRAFTINGScreen(CRAFTINGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: what m_280273_ draws sits under the slots and items drawn by super, and
		// what m_280072_ draws sits over them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white so the texture is not tinted, and blending is on so its
		// transparency shows; it is switched off again so later draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// super is not called, so this string at 4, 3 is the only label drawn.
		guiGraphics.m_280614_(this.f_96547_, this.f_96539_, 4, 3, -12829636, false);
	}
}
