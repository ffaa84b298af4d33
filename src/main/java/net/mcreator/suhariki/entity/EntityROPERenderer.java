package net.mcreator.suhariki.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the rope as one white line segment from startPos to endPos, offset by the camera position.
 */
public class EntityROPERenderer extends EntityRenderer<EntityROPE> {

    public EntityROPERenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(EntityROPE entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);

        // Both ends are required; a rope the server spawned has them from its first client tick,
        // and one with no player never gets a start, so it draws nothing.
        if (entity.startPos == null || entity.endPos == null) return;

        // Получаем позицию камеры как Vec3
        Vec3 cameraPos = this.f_114476_.f_114358_.m_90583_();

        // Корректируем позиции троса относительно камеры
        Vec3 adjustedStartPos = entity.startPos.m_82546_(cameraPos);
        Vec3 adjustedEndPos = entity.endPos.m_82546_(cameraPos);

        // Рендерим трос
        RenderType renderType = RenderType.m_110504_(); // Это линия
        VertexConsumer vertexBuilder = buffer.m_6299_(renderType);

        // Push and pop surround only the vertex calls and no transform is applied between them, so
        // the stack depth stays balanced.
        poseStack.m_85836_();

        // Добавляем позиции троса с коррекцией относительно камеры
        vertexBuilder.m_5483_(adjustedStartPos.f_82479_, adjustedStartPos.f_82480_, adjustedStartPos.f_82481_)
                .m_85950_(1.0f, 1.0f, 1.0f, 1.0f)
                .m_5752_();

        vertexBuilder.m_5483_(adjustedEndPos.f_82479_, adjustedEndPos.f_82480_, adjustedEndPos.f_82481_)
                .m_85950_(1.0f, 1.0f, 1.0f, 1.0f)
                .m_5752_();

        poseStack.m_85849_();  // Заканчиваем трансформацию
    }

    @Override
    public ResourceLocation m_5478_(EntityROPE entity) {
        // Returning null relies on nothing asking for a texture for this entity, since the line
        // render type is used directly.
        return null;  // Текстура не используется
    }
}
