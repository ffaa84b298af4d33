/*
 * Client-side container screen for a MashineMenu. The constructor copies the menu's world, block
 * coordinates and player, and sets the panel to 176 by 166 pixels. Each frame draws the
 * background, lets the superclass draw its contents and then draws tooltips. The background pass
 * draws the mashine texture and, while UslovieProcedure returns true for the world, an extra
 * sprite overlay. Escape closes the container through the client player, and three translated
 * labels are drawn at fixed offsets.
 */
package net.mcreator.suhariki.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.suhariki.procedures.UslovieProcedure;
import net.mcreator.suhariki.world.inventory.MashineMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

/**
 * Экран GUI для работы с машиной.
 * Наследует AbstractContainerScreen для взаимодействия с MashineMenu.
 */
public class MashineScreen extends AbstractContainerScreen<MashineMenu> {

    /**
     * Aliases the static map owned by MashineMenu, so both names refer to the very same map
     * object.
     */
    private final static HashMap<String, Object> guistate = MashineMenu.guistate;

    // Мир, в котором отображается экран
    private final Level world;

    // Координаты блока (x, y, z), связанного с GUI
    private final int x, y, z;

    // Игрок, использующий GUI
    private final Player entity;

    public MashineScreen(MashineMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 176;  // Ширина GUI
        this.f_97727_ = 166;  // Высота GUI
    }

    // Текстура фона экрана
    private static final ResourceLocation texture = new ResourceLocation("suhariki:textures/screens/mashine.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Рендеринг фона + основных элементов GUI
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

        // Рендеринг tooltips (подсказок при наведении)
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Отрисовка фоновой текстуры
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The last two arguments repeat the panel width and height, which matches the drawn region
        // to the whole texture.
        guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

        // Проверка условий для отображения дополнительных элементов
        if (UslovieProcedure.execute(world)) {
            // Draws a 70x90 region taken from u=0, v=0 of an image declared as 1400x90, which is
            // the leftmost of twenty 70-pixel slices. It sits 103 to the right of and 8 above the
            // background's origin, so it can extend above the panel.
            guiGraphics.m_280163_(new ResourceLocation("suhariki:textures/screens/sprite-0005.png"), this.f_97735_ + 103, this.f_97736_ - 8, 0, 0, 70, 90, 1400, 90);
        }

        // Turns blending off again after both draws, so later rendering does not inherit the blend
        // state enabled above.
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Обработка нажатия клавиши ESC для закрытия GUI
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            this.f_96541_.f_91074_.m_6915_();
            // Returning true marks Escape as handled, so the superclass never sees it. All other
            // keys fall through to the superclass.
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Отрисовка текстовых надписей
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.suhariki.mashine.label_plastickmashine"), 4, 3, -12829636, false);
        // label_empty and label_empty1 sit only 8 pixels apart horizontally and 4 pixels
        // vertically, and they use the same colour as the title.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.suhariki.mashine.label_empty"), 25, 37, -12829636, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.suhariki.mashine.label_empty1"), 33, 41, -12829636, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
    }
}
