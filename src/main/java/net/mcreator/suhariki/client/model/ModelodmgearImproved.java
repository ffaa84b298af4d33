/*
 * Humanoid armour model for the ODM gear. createBodyLayer starts from the standard humanoid mesh,
 * defines a body part holding an armorBody group (two cubes, harness straps, a central clasp and
 * two blades) and bakes it against a 64x64 texture. SuharikiMod's client events register it under
 * LAYER_LOCATION. The constructor walks the baked tree body, armorBody, bone/bone2, and throws
 * when a lookup yields null. Rendering draws only armorBody and its children, and the animation
 * hook does nothing, so every part keeps the pose set in createBodyLayer.
 */
package net.mcreator.suhariki.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class ModelodmgearImproved<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * Texture size passed to the baked layer; every UV pair below is read against a 64x64 sheet.
     */
    private static final int TEXTURE_WIDTH = 64;
    private static final int TEXTURE_HEIGHT = 64;
    /**
     * Zero growth keeps each cube at exactly the size listed; the one instance is shared by every
     * cube.
     */
    private static final CubeDeformation NO_DEFORMATION = new CubeDeformation(0.0F);

    /**
     * Key that SuharikiMod.ClientEvents uses to register createBodyLayer.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("suhariki", "modelodmgear"), "main");

    /**
     * armorBody is the only part drawn directly; the two blades are its children and so are drawn
     * with it.
     */
    public final ModelPart armorBody;
    public final ModelPart leftBlade;
    public final ModelPart rightBlade;

    public ModelodmgearImproved(ModelPart root) {
        super(root);

        // Проверка root
        if (root == null) {
            throw new IllegalArgumentException("Root ModelPart cannot be null");
        }

        // Инициализация armorBody
        this.armorBody = root.m_171324_("body").m_171324_("armorBody");
        if (this.armorBody == null) {
            throw new IllegalArgumentException("armorBody child not found in body");
        }

        // Инициализация leftBlade и rightBlade
        this.leftBlade = this.armorBody.m_171324_("bone");
        this.rightBlade = this.armorBody.m_171324_("bone2");

        // Проверка leftBlade и rightBlade
        if (this.leftBlade == null || this.rightBlade == null) {
            throw new IllegalArgumentException("Blade children not found in armorBody");
        }
    }

    public static LayerDefinition createBodyLayer() {
        // The humanoid parts come first, as the HumanoidModel constructor takes them from the root
        MeshDefinition mesh = HumanoidModel.m_170681_(NO_DEFORMATION, 0.0F);
        PartDefinition root = mesh.m_171576_();

        // Основная структура тела
        PartDefinition body = root.m_171599_("body",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Броня тела
        PartDefinition armorBody = body.m_171599_("armorBody",
                CubeListBuilder.m_171558_()
                        .m_171514_(24, 11)
                        .m_171488_(-1.0F, 10.0F, 2.0F, 2.0F, 2.0F, 1.95F, NO_DEFORMATION)
                        .m_171514_(30, 11)
                        .m_171488_(-1.1F, 9.75F, 2.0F, 2.15F, 2.325F, 1.0F, NO_DEFORMATION),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Левые ремни безопасности
        addLeftHarnessParts(armorBody);

        // Правые ремни безопасности
        addRightHarnessParts(armorBody);

        // Центральные элементы крепления
        addCentralHarnessParts(armorBody);

        // Левые лезвия
        PartDefinition leftBlade = addBlade(armorBody, "bone", 5.95F, 0.1309F);
        // Both blades get a child named bladeDetail1; the name is reused only under different
        // parents.
        addBladeDetails(leftBlade);

        // Правые лезвия
        PartDefinition rightBlade = addBlade(armorBody, "bone2", -5.3F, -0.1309F);
        addBladeDetails(rightBlade);

        return LayerDefinition.m_171565_(mesh, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    /**
     * Both left straps share the pivot (-3.1, 11, 4.6) and the cube origin. They differ in
     * rotation, UV and depth (2.9 versus 3.0).
     */
    private static void addLeftHarnessParts(PartDefinition armorBody) {
        // Левая половина ремней безопасности
        armorBody.m_171599_("leftHarness1",
                CubeListBuilder.m_171558_()
                        .m_171514_(64, 6).m_171488_(-0.9833F, -1.0F, -2.9416F, 2.0F, 2.0F, 2.9F, NO_DEFORMATION),
                PartPose.m_171423_(-3.1F, 11.0F, 4.6F, -0.5435F, 0.1713F, 1.8458F));

        armorBody.m_171599_("leftHarness2",
                CubeListBuilder.m_171558_()
                        .m_171514_(60, 40).m_171488_(-0.9833F, -1.0F, -2.9416F, 2.0F, 2.0F, 3.0F, NO_DEFORMATION),
                PartPose.m_171423_(-3.1F, 11.0F, 4.6F, -0.3959F, -0.4175F, 0.8005F));
    }

    /**
     * Only one right strap exists. Its pivot x is +3.1 instead of -3.1, and its first two
     * rotations have the opposite sign of leftHarness1's, with slightly different magnitudes.
     */
    private static void addRightHarnessParts(PartDefinition armorBody) {
        // Правые части ремней безопасности
        armorBody.m_171599_("rightHarness1",
                CubeListBuilder.m_171558_()
                        .m_171514_(64, 2).m_171488_(-0.9833F, -1.0F, -2.9416F, 2.0F, 2.0F, 2.9F, NO_DEFORMATION),
                PartPose.m_171423_(3.1F, 11.0F, 4.6F, 0.5862F, -0.183F, 1.8383F));
    }

    /**
     * A single thin plate, turned a quarter turn (-1.5708 radians) around Y.
     */
    private static void addCentralHarnessParts(PartDefinition armorBody) {
        // Центральные соединительные части
        armorBody.m_171599_("centralPart1",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, -2).m_171488_(-0.075F, -2.25F, 0.0F, 0.65F, 1.425F, 0.2F, NO_DEFORMATION),
                PartPose.m_171423_(-0.4F, 13.825F, 2.65F, 0.0F, -1.5708F, 0.0175F));
    }

    /**
     * Adds five parallel plates, each 0.225 wide, whose x origins step by 0.575 from -1.3 to 1.0.
     * The outer two are 11.925 long and the inner three 10.675, plus one shorter piece. The pivot
     * is at (x, 15.525, 2) with yaw yRotation, so the callers' ±0.1309 yaws turn the two blades in
     * opposite directions.
     */
    private static PartDefinition addBlade(PartDefinition armorBody, String name, float x, float yRotation) {
        return armorBody.m_171599_(name,
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 14).m_171488_(-1.3F, -1.9F, -5.15F, 0.225F, 2.15F, 11.925F, NO_DEFORMATION)
                        .m_171514_(20, 14).m_171488_(-0.725F, -1.9F, -5.15F, 0.225F, 2.15F, 10.675F, NO_DEFORMATION)
                        .m_171514_(24, -2).m_171488_(-0.15F, -1.9F, -5.15F, 0.225F, 2.15F, 10.675F, NO_DEFORMATION)
                        .m_171514_(0, 27).m_171488_(0.425F, -1.9F, -5.15F, 0.225F, 2.15F, 10.675F, NO_DEFORMATION)
                        .m_171514_(20, 27).m_171488_(1.0F, -1.9F, -5.15F, 0.225F, 2.15F, 11.925F, NO_DEFORMATION)
                        .m_171514_(18, 41).m_171488_(-1.05F, -1.575F, -5.6F, 0.3F, 1.775F, 4.6F, NO_DEFORMATION),
                PartPose.m_171423_(x, 15.525F, 2.0F, 0.0F, yRotation, 0.0F));
    }

    /**
     * Called for both blades with the same numbers, so each gets the same two 0.1x0.3x0.6 cubes
     * tilted 0.3927 radians about X. The large negative pivot is largely offset by the large cube
     * coordinates, which lands them near the blade's own origin.
     */
    private static void addBladeDetails(PartDefinition blade) {
        blade.m_171599_("bladeDetail1",
                CubeListBuilder.m_171558_()
                        .m_171514_(35, 60).m_171488_(6.775F, 15.2978F, -0.7977F, 0.1F, 0.3F, 0.6F, NO_DEFORMATION)
                        .m_171514_(61, 18).m_171488_(6.2F, 15.2978F, -0.7977F, 0.1F, 0.3F, 0.6F, NO_DEFORMATION),
                PartPose.m_171423_(-6.0F, -15.8F, 0.9F, 0.3927F, 0.0F, 0.0F));
    }

    /**
     * Draws only armorBody and its children with the given light, overlay and colour. The
     * inherited head, arms and legs are not drawn by this method.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        armorBody.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void m_6973_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Модель статична, анимация не применяется
    }
}
