/*
 * Grappling-rope movement for the client's own player. Key and mouse handlers toggle ODM mode,
 * then fire or release a left and a right hook by ray-casting 50 blocks along the camera or cursor
 * direction, and store a block or living-entity anchor in per-player HookData. The end-of-tick
 * player handler reads those anchors to add steering motion, cap speed, keep the player within
 * rope length and play rope sounds. On even ticks it also drops dead entity anchors and sends rope
 * hits to the server. Render handlers draw each rope as a line and sway the camera, and an overlay
 * shows a break-free prompt while a nearby TitanEntity holds the player.
 */
package net.mcreator.suhariki;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.nio.DoubleBuffer;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.mcreator.suhariki.entity.TitanEntity;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.init.SuharikiModKeyMappings;
import net.mcreator.suhariki.init.SuharikiModSounds;
import net.mcreator.suhariki.network.BreakFreeMessage;
import net.mcreator.suhariki.network.RopeHitMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joml.Vector3f;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;

/**
 * Registers the outer class's static handlers, such as the per-tick player update, on the default
 * event bus with no side restriction. The tick handler filters down to the client's own player
 * itself.
 */
@Mod.EventBusSubscriber
public class Choto {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Picks one of the two hooks. Loops over values() visit LEFT before RIGHT, which sets the
     * order in which ropes are drawn, constrained and checked for hits.
     */
    public enum HookSide { LEFT, RIGHT }

    // Отдельно — все константы ODM:
    public static final class ODMConstants {
        /**
         * Offsets in the player's own frame, before rotatePoint turns them by yaw. The left hook
         * sits 0.3 along +x and the right 0.3 along -x, both 0.5 above the height-based base point
         * from getAbsoluteHookPoint.
         */
        public static final Vec3 LEFT_HOOK_ATTACH_POINT = new Vec3(0.3, 0.5, 0.0);
        public static final Vec3 RIGHT_HOOK_ATTACH_POINT = new Vec3(-0.3, 0.5, 0.0);
        /**
         * Per-tick motion weights used in calculateMotionFromControls: pulling adds 0.3 along the
         * rope, the side keys add 0.5 × 1.2 = 0.6 sideways and the up key adds 0.20 × 1.1 = 0.22.
         */
        public static final double PULL_SPEED = 0.3;
        public static final double SIDE_SPEED = 0.5;
        public static final double UP_SPEED = 0.20;
        /**
         * Velocity cap in handleFlightLogic, applied after drag and control motion are summed. For
         * example, a summed length of 1.68 is rescaled to 1.4 along the same direction.
         */
        public static final double MAX_SPEED = 1.4;
        /**
         * Drag factor on the existing velocity each flight tick, so a speed of 1.0 becomes 0.92
         * before new motion is added.
         */
        public static final double AIR_RESISTANCE = 0.92;
        /**
         * Rope hit damage is min(3 × (1 + speed / 1.4 × 0.5), 6). Speed 0 gives 3, speed 1.4 gives
         * 4.5, and reaching the cap of 6 needs a speed of 4.2.
         */
        public static final float ROPE_DAMAGE = 3.0f;
        public static final float DAMAGE_SCALING = 0.5f;
        public static final float MAX_ROPE_DAMAGE = 6.0f;
        /**
         * Budget reduced by 0.05 per cooldown update. Updates run every second tick, so 0.5 lasts
         * about ten updates, roughly twenty ticks.
         */
        public static final double DAMAGE_COOLDOWN = 0.5;
        /**
         * Largest roll change, in degrees, per tick in approach. Going from 0 to the 25 degree
         * single-hook target takes 84 steps.
         */
        public static final float ROLL_SPEED = 0.3f;
        /**
         * Half-width of the rope. The entity search box grows by twice this, 0.04, and the touch
         * test adds it to the entity's half-width.
         */
        public static final double ROPE_THICKNESS = 0.02;
        /**
         * Length of the hook ray from the eye; hits further away than this are never found.
         */
        public static final double MAX_HOOK_DISTANCE = 50.0;
        /**
         * Slack before the rope pulls back: with maxDistance 20 the player is only corrected
         * beyond 21.
         */
        public static final double MAX_ROPE_DISTANCE_MULTIPLIER = 1.05;
    }

    /**
     * State of one hook. An attached hook holds either an entityId for a living entity or a
     * blockPos for a block, as set in shootHook. reset restores every field to its unattached
     * default.
     */
    public static class HookAttachment {
        public boolean attached = false;
        /**
         * -1 means there is no entity anchor; getCurrentHookPosition then falls back to blockPos.
         */
        public int entityId = -1;
        public BlockPos blockPos = null;
        public Vec3 attachmentPoint = null;
        /**
         * Rope length: the distance from the player's attach point to the hit point at shoot time.
         * It is lowered to the current distance while pulling and never raised while the hook
         * stays attached.
         */
        public double maxDistance = 0.0;
        /**
         * Time left before this rope may hit again; checkRopeCollisions skips the hook while this
         * is above zero.
         */
        public double damageCooldown = 0.0;
        /**
         * Only block hooks return this as-is; entity hooks recompute it on every lookup.
         */
        public Vec3 cachedHookPosition = null; // кешированное значение позиции

        /**
         * Called on release, when an anchored entity disappears, and for both hooks when the chest
         * item is removed. attached only becomes false through here.
         */
        public void reset() {
            attached = false;
            entityId = -1;
            blockPos = null;
            attachmentPoint = null;
            maxDistance = 0.0;
            damageCooldown = 0.0;
            cachedHookPosition = null;
        }
    }

    /**
     * Per-player ODM state kept in playerHooks. odmActive flips on the toggle key and gates hook
     * firing and flight. wearingOdmCached is refreshed each tick and gates key input between
     * ticks.
     */
    public static class HookData {
        public boolean odmActive = false;
        public boolean wearingOdmCached = false;
        /**
         * Filled for both sides in the constructor, so getHook never returns null.
         */
        public final Map<HookSide, HookAttachment> hooks = new EnumMap<>(HookSide.class);
        public Vec3 cachedNormalizedHookVec = Vec3.f_82478_; // кешированный нормализованный вектор

        public HookData() {
            hooks.put(HookSide.LEFT, new HookAttachment());
            hooks.put(HookSide.RIGHT, new HookAttachment());
        }

        public HookAttachment getHook(HookSide side) {
            return hooks.get(side);
        }
    }

    /**
     * Camera roll state. targetRoll is set to 25 or -25 for a single left or right hook and to 0
     * otherwise, and currentRoll moves toward it by ROLL_SPEED each active tick.
     */
    private static float currentRoll = 0f;
    private static float targetRoll = 0f;
    /**
     * HookData keyed by entity id; getOrCreateHookData creates an entry on the first lookup.
     */
    private static final Map<Integer, HookData> playerHooks = new HashMap<>();
    /**
     * Ticks until the flight loop sound may play again; handleRollUpdate lowers it by one each
     * active tick.
     */
    private static int flySoundCooldown = 0;
    /**
     * Flight state of the previous tick. handleSoundLogic compares it with the current tick to
     * play the start and end sounds once per transition.
     */
    private static boolean wasFlyingLastTick = false;
    /**
     * When true, getMouseDirection aims along the camera's forward vector. When false, which is
     * while the right mouse button is held, it aims through the cursor position.
     */
    private static boolean cursorLockMode = true;

    // === Кастомные хоткеи ===
    private static KeyMapping leftHookKey;
    /**
     * Assigned in registerKeys and null before that event runs. onKeyInput checks the hook and
     * toggle keys for null before using them.
     */
    private static KeyMapping rightHookKey;
    private static KeyMapping toggleOdmKey;
    private static KeyMapping pullingKey;

    private static boolean leftHookHeld = false;
    private static boolean rightHookHeld = false;

    // === Для блокировки Q и E при активном ODM ===
    private static InputConstants.Key originalInventoryKey = null;
    /**
     * Bindings of the two vanilla keys, captured the first time ODM is activated and restored on
     * deactivation. The null checks keep the first captured values across later toggles.
     */
    private static InputConstants.Key originalDropKey = null;
    private static boolean keysBlocked = false;

    // Удержание ПКМ
    private static boolean rightMouseHeld = false;

    /**
     * True only while the latest event for the pulling key was a press; release and repeat events
     * both set it to false.
     */
    private static boolean isPulling = false;

    /**
     * The handlers below are registered only on the client distribution.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class ClientEvents {

        // === Кастомное поведение мыши и ODM ===
        @SubscribeEvent
        public static void onMouseButton(InputEvent.MouseButton.Pre event) {
            // Acts only for a local player in a client world, while ODM is active and no earlier
            // handler has cancelled the event. Right-button press and release both reach
            // handleRightMouseButton, while the left button acts on press only.
            Minecraft mc = Minecraft.m_91087_();
            Player player = mc.f_91074_;
            if (player == null || !mc.f_91073_.m_5776_() || event.isCanceled()) return;

            HookData data = getOrCreateHookData(player);
            if (!data.odmActive) return;

            if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_RIGHT) { // ПКМ
                handleRightMouseButton(event, mc, data);
            } else if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT && event.getAction() == GLFW.GLFW_PRESS) { // ЛКМ
                handleLeftMouseButton(event, mc, player, data);
            }
        }

        /**
         * Holding the right button frees the cursor and switches aiming to cursor-based in
         * getMouseDirection; release locks the cursor again. The event is not cancelled, so normal
         * right-click handling still receives it.
         */
        private static void handleRightMouseButton(InputEvent.MouseButton.Pre event, Minecraft mc, HookData data) {
            if (event.getAction() == GLFW.GLFW_PRESS) {
                rightMouseHeld = true;
                cursorLockMode = false;
                GLFW.glfwSetInputMode(mc.m_91268_().m_85439_(), GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_NORMAL);
            } else if (event.getAction() == GLFW.GLFW_RELEASE) {
                rightMouseHeld = false;
                cursorLockMode = true;
                GLFW.glfwSetInputMode(mc.m_91268_().m_85439_(), GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_DISABLED);
            }
        }

        /**
         * Sends a left-click attack toward the aim direction. The player's yaw and pitch are
         * turned to that direction, and a 50-block ray finds the nearest block and living entity.
         * The entity is attacked if it is hit first; otherwise the main hand swings. The original
         * rotation is restored before the event is cancelled.
         */
        private static void handleLeftMouseButton(InputEvent.MouseButton.Pre event, Minecraft mc, Player player, HookData data) {
            Vec3 direction = getMouseDirection(player);
            if (direction == null) return;

            // Angles from the unit direction: (0, 0, 1) gives yaw 0 and (1, 0, 0) gives yaw 90,
            // while a y component of 0.5 gives pitch 30 degrees.
            double yaw = Math.toDegrees(Math.atan2(direction.f_82479_, direction.f_82481_));
            double pitch = Math.toDegrees(Math.asin(direction.f_82480_));
            
            // Saved so the temporary aim rotation can be undone at the end of this method.
            float originalYaw = player.m_146908_();
            float originalPitch = player.m_146909_();
            
            player.m_146922_((float) yaw);
            player.m_146926_((float) pitch);

            Vec3 start = player.m_20299_(1.0F);
            Vec3 end = start.m_82549_(direction.m_82490_(50.0));
            
            // Tests block outline shapes and ignores fluids.
            ClipContext context = new ClipContext(
                start, end, 
                ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE, 
                player
            );
            BlockHitResult blockHit = player.m_9236_().m_45547_(context);
            
            EntityHitResult entityHit = findEntityInSight(player, start, end, 50.0);
            Entity target = null;
            
            // The entity wins when the block ray missed, or when the entity's hit point is nearer
            // the eye than the block hit point.
            if (entityHit != null && entityHit.m_82443_() instanceof LivingEntity
                    && (blockHit.m_6662_() != HitResult.Type.BLOCK || start.m_82554_(entityHit.m_82450_()) < start.m_82554_(blockHit.m_82450_()))) {
                target = entityHit.m_82443_();
            }
            
            if (target != null) {
                // The attack goes through the client's game mode object and is skipped when that
                // object is null.
                if (mc.f_91072_ != null) {
                    mc.f_91072_.m_105223_(player, target);
                }
            } else {
                player.m_6674_(InteractionHand.MAIN_HAND);
            }
            
            player.m_146922_(originalYaw);
            player.m_146926_(originalPitch);
            // Cancelling stops the game's default left-click handling for this press, so the click
            // does not act twice.
            event.setCanceled(true);
        }

        /**
         * Registers four bindings in one category, with defaults Q, E, T and Space. The static
         * fields stay null until this event runs.
         */
        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            leftHookKey = new KeyMapping("key.suhariki.left_hook", GLFW.GLFW_KEY_Q, "key.categories.suhariki");
            rightHookKey = new KeyMapping("key.suhariki.right_hook", GLFW.GLFW_KEY_E, "key.categories.suhariki");
            toggleOdmKey = new KeyMapping("key.suhariki.toggle_odm", GLFW.GLFW_KEY_T, "key.categories.suhariki");
            pullingKey = new KeyMapping("key.suhariki.pulling", GLFW.GLFW_KEY_SPACE, "key.categories.suhariki");
            event.register(leftHookKey);
            event.register(rightHookKey);
            event.register(toggleOdmKey);
            event.register(pullingKey);
        }

        /**
         * Keys are handled in order. The pulling key comes first and returns, even when there is
         * no player. Break-free comes next. Every other key needs the ODM item worn as of the last
         * tick, and hook keys also need ODM to be active after the toggle key is processed.
         */
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            Minecraft mc = Minecraft.m_91087_();
            Player player = mc.f_91074_;

            // Matching on the raw key code means the pulling key updates isPulling whatever the
            // player state, and its events never reach the checks below.
            if (event.getKey() == pullingKey.getKey().m_84873_()) {
                isPulling = event.getAction() == GLFW.GLFW_PRESS;
                return;
            }

            if (player == null || !mc.f_91073_.m_5776_()) return;

            // Break-free sends the message to the server and also runs its press action locally
            // with the same arguments.
            if (event.getAction() == GLFW.GLFW_PRESS && event.getKey() == SuharikiModKeyMappings.BREAK_FREE.getKey().m_84873_()) {
                SuharikiMod.PACKET_HANDLER.sendToServer(new BreakFreeMessage(0, 0));
                BreakFreeMessage.pressAction(player, 0, 0);
                return;
            }

            HookData data = getOrCreateHookData(player);
            // wearingOdmCached is only set in onPlayerTick, so before the first tick with the item
            // equipped, every key except the two above is ignored.
            if (!data.wearingOdmCached) return;
            if (leftHookKey == null || rightHookKey == null || toggleOdmKey == null) return;

            if (event.getAction() == GLFW.GLFW_PRESS && event.getKey() == toggleOdmKey.getKey().m_84873_()) {
                handleToggleOdm(mc, data);
            }

            if (!data.odmActive) {
                return;
            }

            handleHookKeys(event, player);
        }

        /**
         * Flips odmActive. Because odmActive starts false, the first call always activates, so the
         * saved bindings exist before any deactivation restores them. Activation locks the cursor,
         * saves the inventory and drop bindings, rebinds both to InputConstants.f_84822_ and shows
         * a message. Deactivation clears the right-mouse state, locks the cursor, restores the
         * saved bindings and shows a message.
         */
        private static void handleToggleOdm(Minecraft mc, HookData data) {
            data.odmActive = !data.odmActive;
            long window = mc.m_91268_().m_85439_();

            if (data.odmActive) {
                GLFW.glfwSetInputMode(window, GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_DISABLED);
                cursorLockMode = true;

                if (originalInventoryKey == null) {
                    originalInventoryKey = mc.f_91066_.f_92092_.getKey();
                }
                if (originalDropKey == null) {
                    originalDropKey = mc.f_91066_.f_92094_.getKey();
                }
                mc.f_91066_.f_92092_.m_90848_(InputConstants.f_84822_);
                mc.f_91066_.f_92094_.m_90848_(InputConstants.f_84822_);
                mc.f_91066_.m_92169_();

                mc.f_91065_.m_93076_().m_93785_(
                    Component.m_237113_(
                        "ODM Activated! Cursor locked. Q/E blocked, use mouse for hooks/attacks. Hold RMB to free cursor for camera control."
                    )
                );
            } else {
                rightMouseHeld = false;
                cursorLockMode = true;
                GLFW.glfwSetInputMode(window, GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_DISABLED);
                mc.f_91066_.f_92092_.m_90848_(originalInventoryKey);
                mc.f_91066_.f_92094_.m_90848_(originalDropKey);
                mc.f_91066_.m_92169_();

                mc.f_91065_.m_93076_().m_93785_(
                    Component.m_237113_(
                        "ODM Deactivated! Cursor locked, keys restored."
                    )
                );
            }
        }

        /**
         * A press shoots and a release resets; key repeat events match neither. Left and right are
         * tested separately, so one event acts on both sides when both bindings share a key.
         */
        private static void handleHookKeys(InputEvent.Key event, Player player) {
            boolean isLeftPressed = leftHookKey.getKey().m_84873_() == event.getKey() && event.getAction() == GLFW.GLFW_PRESS;
            boolean isLeftReleased = leftHookKey.getKey().m_84873_() == event.getKey() && event.getAction() == GLFW.GLFW_RELEASE;
            boolean isRightPressed = rightHookKey.getKey().m_84873_() == event.getKey() && event.getAction() == GLFW.GLFW_PRESS;
            boolean isRightReleased = rightHookKey.getKey().m_84873_() == event.getKey() && event.getAction() == GLFW.GLFW_RELEASE;

            if (isLeftPressed) shootHook(player, HookSide.LEFT);
            else if (isLeftReleased) releaseHook(player, HookSide.LEFT);
            if (isRightPressed) shootHook(player, HookSide.RIGHT);
            else if (isRightReleased) releaseHook(player, HookSide.RIGHT);
        }

        /**
         * While the local player is flying, adds a roll sway of 3 × sin(tick × 0.05) degrees. It
         * peaks at ±3 and repeats about every 126 ticks.
         */
        @SubscribeEvent
        public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null && isPlayerFlying(mc.f_91074_)) {
                float sway = (float) Math.sin(mc.f_91074_.f_19797_ * 0.05) * 3f;
                event.setRoll(event.getRoll() + sway);
            }
        }

        /**
         * Draws only in the AFTER_PARTICLES stage. For each attached hook with a known position, a
         * line runs from the player's attach point to the hook. Both ends are shifted by the
         * camera position, so the line is given in camera-relative space.
         */
        @SubscribeEvent
        public static void onRenderLevelStage(RenderLevelStageEvent event) {
            if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
            
            Minecraft mc = Minecraft.m_91087_();
            Player player = mc.f_91074_;
            if (player == null || !isWearingOdm(player) || !mc.f_91073_.m_5776_()) return;

            HookData data = getOrCreateHookData(player);
            Level level = player.m_9236_();
            Vec3 camera = mc.m_91290_().f_114358_.m_90583_();

            for (HookSide side : HookSide.values()) {
                HookAttachment hook = data.getHook(side);
                if (!hook.attached) continue;

                Vec3 hookPos = getCurrentHookPosition(data, side, level);
                if (hookPos == null) continue;
                
                Vec3 start = getAbsoluteHookPoint(player, getHookAttachPoint(side));
                renderRopeAsLine(event.getPoseStack(), mc.m_91269_().m_110104_(), start.m_82546_(camera), hookPos.m_82546_(camera));
            }
        }

        /**
         * Searches for TitanEntity instances within the player's bounding box grown by 10, and
         * stops at the first one whose grabbedEntity is this player.
         */
        @SubscribeEvent
        public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Pre event) {
            Minecraft mc = Minecraft.m_91087_();
            Player player = mc.f_91074_;
            
            if (player == null || !mc.f_91073_.m_5776_()) return;

            // Проверяем, схватил ли кто-то игрока
            boolean isGrabbed = false;
            int remainingTime = 0;
            
            for (TitanEntity titan : mc.f_91073_.m_45976_(TitanEntity.class, player.m_20191_().m_82400_(10))) {
                if (titan.grabbedEntity == player) {
                    isGrabbed = true;
                    // Integer division truncates, so 39 ticks left shows 1 and 19 ticks shows 0.
                    remainingTime = titan.grabTimer / 20; // Конвертируем тики в секунды
                    break;
                }
            }
            
            if (isGrabbed) {
                GuiGraphics guiGraphics = event.getGuiGraphics();
                Font font = mc.f_91062_;
                
                // Позиция текста (центр экрана)
                int screenWidth = mc.m_91268_().m_85445_();
                int screenHeight = mc.m_91268_().m_85446_();
                
                // Текст подсказки
                String text = "Нажмите H, чтобы вырваться!";
                int textWidth = font.m_92895_(text);
                // Each line is centred horizontally using its measured width. The prompt sits 20
                // pixels above the screen middle in white, and the timer sits at the middle in
                // yellow.
                guiGraphics.m_280488_(font, text, (screenWidth - textWidth) / 2, screenHeight / 2 - 20, 0xFFFFFF);
                
                // Таймер
                String timerText = "Осталось: " + remainingTime + " сек";
                int timerWidth = font.m_92895_(timerText);
                guiGraphics.m_280488_(font, timerText, (screenWidth - timerWidth) / 2, screenHeight / 2, 0xFFFF00);
            }
        }
    }

    /**
     * Runs once per tick, in the END phase, for the client's own player only. It refreshes the
     * worn-item cache and tears down when the item is missing. It then runs hook upkeep on even
     * ticks. When ODM is off it only moves the roll target toward zero; otherwise it applies
     * flight and roll.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        
        Player player = event.player;
        if (player == null || !player.m_9236_().m_5776_() || player != Minecraft.m_91087_().f_91074_) return;

        HookData data = getOrCreateHookData(player);
        
        boolean hasOdm = isWearingOdm(player);
        data.wearingOdmCached = hasOdm;

        if (!hasOdm) {
            handleNoOdm(data, player);
            return;
        }

        // Upkeep runs on even ticks only. This halves how fast damage cooldowns fall and how often
        // dead anchors and rope hits are checked.
        if (player.f_19797_ % 2 == 0) {
            handleTickUpdates(data, player);
        }

        if (!data.odmActive) {
            handleInactiveOdm();
            return;
        }

        handleFlightLogic(data, player);
        handleRollUpdate();
    }

    /**
     * When the item is removed while ODM is active, the toggle deactivates first, which restores
     * the key bindings. Both hooks and the flight and cursor flags are cleared after that.
     */
    private static void handleNoOdm(HookData data, Player player) {
        if (data.odmActive) {
            ClientEvents.handleToggleOdm(Minecraft.m_91087_(), data);
        }
        resetAllHooks(player);
        flySoundCooldown = 0;
        wasFlyingLastTick = false;
        rightMouseHeld = false;
        cursorLockMode = true;
    }

    /**
     * Dead entity anchors are cleared before the collision pass, so ropes to vanished entities are
     * never tested for hits.
     */
    private static void handleTickUpdates(HookData data, Player player) {
        updateHookPositions(data, player.m_9236_());
        updateDamageCooldowns(data);
        checkRopeCollisions(data, player);
    }

    /**
     * Only sets targetRoll one ROLL_SPEED step from currentRoll toward zero. currentRoll does not
     * move on this path because handleRollUpdate is skipped, so a currentRoll of 25 gives a
     * targetRoll of 24.7 every tick.
     */
    private static void handleInactiveOdm() {
        targetRoll = approach(currentRoll, 0f, ODMConstants.ROLL_SPEED);
        flySoundCooldown = 0;
        wasFlyingLastTick = false;
    }

    /**
     * A tick where the jump binding is held while m_20096_ is true for the player is skipped
     * entirely: no sound, steering, speed cap or rope constraint.
     */
    private static void handleFlightLogic(HookData data, Player player) {
        boolean isJumpPressed = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
        if (isJumpPressed && player.m_20096_()) {
            return;
        }

        boolean hookedLeft = data.getHook(HookSide.LEFT).attached;
        boolean hookedRight = data.getHook(HookSide.RIGHT).attached;
        boolean isFlyingNow = hookedLeft || hookedRight;

        // Sound is handled before wasFlyingLastTick is overwritten, so it can compare this tick
        // with the last one.
        handleSoundLogic(player, isFlyingNow, wasFlyingLastTick);
        wasFlyingLastTick = isFlyingNow;

        if (!hookedLeft && !hookedRight) {
            targetRoll = 0f;
            return;
        }

        // One hook steers the player and rolls toward that side; two hooks steer toward their
        // midpoint with no roll.
        Vec3 motion = Vec3.f_82478_;
        
        if (hookedLeft && !hookedRight) {
            motion = handleSingleHook(data, player, HookSide.LEFT, isPulling);
        } else if (!hookedLeft && hookedRight) {
            motion = handleSingleHook(data, player, HookSide.RIGHT, isPulling);
        } else {
            motion = handleDoubleHook(data, player, isPulling);
        }

        if (isFlyingNow) {
            // A small wobble: the x part is 0.02 × sin(0.1t) + 0.01 × cos(0.15t), at most 0.03 in
            // size, and z gets half of it.
            double swayAmount = 0.02 * Math.sin(player.f_19797_ * 0.1) + 
                               0.01 * Math.cos(player.f_19797_ * 0.15);
            Vec3 swayVec = new Vec3(swayAmount, 0, swayAmount * 0.5);
            motion = motion.m_82549_(swayVec);
        }

        // The new velocity is the old one times 0.92 plus motion, rescaled to length 1.4 if it is
        // longer. For example, (1.5, 0, 0) with motion (0.3, 0, 0) sums to 1.68 and is cut to
        // (1.4, 0, 0).
        Vec3 currentVel = player.m_20184_();
        Vec3 newVel = currentVel.m_82490_(ODMConstants.AIR_RESISTANCE).m_82549_(motion);
        
        double speed = newVel.m_82553_();
        if (speed > ODMConstants.MAX_SPEED) {
            newVel = newVel.m_82541_().m_82490_(ODMConstants.MAX_SPEED);
        }
        player.m_20256_(newVel);

        // Constraints run after the velocity is set, so they correct both the position and the
        // velocity just written.
        for (HookSide side : HookSide.values()) {
            if (data.getHook(side).attached) {
                applyRopeConstraint(data, player, side, isPulling);
            }
        }
    }

    /**
     * Moves currentRoll one step toward targetRoll and counts the sound cooldown down once per
     * active flight tick.
     */
    private static void handleRollUpdate() {
        currentRoll = approach(currentRoll, targetRoll, ODMConstants.ROLL_SPEED);
        if (flySoundCooldown > 0) flySoundCooldown--;
    }

    /**
     * wasFlyingLastTick here is the parameter, which shadows the static field of the same name.
     * Start and end sounds fire on transitions. While flight continues, the loop sound plays when
     * the cooldown reaches 0 and sets it to 10. Holding jump plays the pull sound once the
     * cooldown is 5 or less and sets it to 8. With one decrement per tick it is back at 5 three
     * ticks later, so the pull repeats every third tick and the loop sound stays silent while jump
     * is held.
     */
    private static void handleSoundLogic(Player player, boolean isFlyingNow, boolean wasFlyingLastTick) {
        if (isFlyingNow) {
            if (!wasFlyingLastTick) {
                player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SuharikiModSounds.ROPE_FLY_START.get(), SoundSource.PLAYERS,
                        0.8f, 1.0f);
            } else if (flySoundCooldown <= 0) {
                player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SuharikiModSounds.ROPE_FLY_LOOP.get(), SoundSource.PLAYERS,
                        0.6f, 0.9f + (float) Math.random() * 0.2f);
                flySoundCooldown = 10;
            }

            if (Minecraft.m_91087_().f_91066_.f_92089_.m_90857_() && flySoundCooldown <= 5) {
                player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SuharikiModSounds.ROPE_PULL.get(), SoundSource.PLAYERS,
                        0.5f, 1.0f + (float) Math.random() * 0.3f);
                flySoundCooldown = 8;
            }
        } else if (wasFlyingLastTick && !isFlyingNow) {
            player.m_9236_().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SuharikiModSounds.ROPE_FLY_END.get(), SoundSource.PLAYERS,
                    0.7f, 1.0f);
        }
    }

    /**
     * Sums one contribution per input held. Pulling adds 0.3 along toHook, the first side binding
     * adds 0.6 along rightVec and the second adds 0.6 against it. The next binding adds 0.22
     * straight up, and jump adds 0.1 along toHook. For example, pulling with jump held and a unit
     * toHook gives 0.4 toward the hook.
     */
    private static Vec3 calculateMotionFromControls(Vec3 toHook, Vec3 rightVec, boolean isPulling) {
        Vec3 motion = Vec3.f_82478_;
        Minecraft mc = Minecraft.m_91087_();

        if (isPulling)
            motion = motion.m_82549_(toHook.m_82490_(ODMConstants.PULL_SPEED));

        if (mc.f_91066_.f_92086_.m_90857_())
            motion = motion.m_82549_(rightVec.m_82490_(ODMConstants.SIDE_SPEED * 1.2));

        if (mc.f_91066_.f_92088_.m_90857_())
            motion = motion.m_82549_(rightVec.m_82490_(-ODMConstants.SIDE_SPEED * 1.2));

        if (mc.f_91066_.f_92085_.m_90857_()) {
            final Vec3 UP_VEC = new Vec3(0, 1, 0);
            motion = motion.m_82549_(UP_VEC.m_82490_(ODMConstants.UP_SPEED * 1.1));
        }

        if (mc.f_91066_.f_92089_.m_90857_())
            motion = motion.m_82549_(toHook.m_82490_(0.10));

        return motion;
    }

    /**
     * Returns no motion when the hook position is unknown. Otherwise it stores the unit vector
     * from the player's attach point to the hook in data and lowers the rope length to the current
     * distance while pulling. It then builds a sideways axis from the up vector and that
     * direction, and sets the roll target to 25 for left or -25 for right.
     */
    private static Vec3 handleSingleHook(HookData data, Player player, HookSide side, boolean isPulling) {
        Vec3 hookCenter = getCurrentHookPosition(data, side, player.m_9236_());
        if (hookCenter == null)
            return Vec3.f_82478_;

        Vec3 attachPoint = getHookAttachPoint(side);
        Vec3 playerAttachPoint = getAbsoluteHookPoint(player, attachPoint);
        Vec3 toHook = hookCenter.m_82546_(playerAttachPoint);
        double currentDist = toHook.m_82553_();

        data.cachedNormalizedHookVec = toHook.m_82541_();

        HookAttachment hook = data.getHook(side);
        if (isPulling && currentDist < hook.maxDistance) {
            hook.maxDistance = Math.min(currentDist, hook.maxDistance);
        }

        final Vec3 UP_VEC = new Vec3(0, 1, 0);
        Vec3 rightVec = UP_VEC.m_82537_(data.cachedNormalizedHookVec).m_82541_();

        Vec3 motion = calculateMotionFromControls(data.cachedNormalizedHookVec, rightVec, isPulling);

        targetRoll = (side == HookSide.LEFT) ? 25f : -25f;
        return motion;
    }

    /**
     * Steers from the midpoint of both attach points toward the midpoint of both hooks, with a
     * roll target of 0. If either hook position is unknown it returns no motion, though the rope
     * constraint still runs for each attached side. Rope length is not shortened here;
     * applyRopeConstraint does that while pulling.
     */
    private static Vec3 handleDoubleHook(HookData data, Player player, boolean isPulling) {
        Vec3 leftCenter = getCurrentHookPosition(data, HookSide.LEFT, player.m_9236_());
        Vec3 rightCenter = getCurrentHookPosition(data, HookSide.RIGHT, player.m_9236_());

        if (leftCenter == null || rightCenter == null)
            return Vec3.f_82478_;

        Vec3 midHook = leftCenter.m_82549_(rightCenter).m_82490_(0.5);
        Vec3 leftAttach = getAbsoluteHookPoint(player, ODMConstants.LEFT_HOOK_ATTACH_POINT);
        Vec3 rightAttach = getAbsoluteHookPoint(player, ODMConstants.RIGHT_HOOK_ATTACH_POINT);
        Vec3 playerMid = leftAttach.m_82549_(rightAttach).m_82490_(0.5);
        Vec3 toHook = midHook.m_82546_(playerMid).m_82541_();

        final Vec3 UP_VEC = new Vec3(0, 1, 0);
        Vec3 rightVec = UP_VEC.m_82537_(toHook).m_82541_();

        Vec3 motion = calculateMotionFromControls(toHook, rightVec, isPulling);

        targetRoll = 0f;
        return motion;
    }

    /**
     * True only when the chest slot is not empty and holds the ODM chestplate item.
     */
    private static boolean isWearingOdm(Player player) {
        return !player.m_6844_(EquipmentSlot.CHEST).m_41619_() && 
               player.m_6844_(EquipmentSlot.CHEST).m_41720_() == SuharikiModItems.ODM_ITEM_CHESTPLATE.get();
    }

    /**
     * On the first lookup for an entity id, creates a fresh HookData that is inactive, with both
     * hooks unattached.
     */
    private static HookData getOrCreateHookData(Player player) {
        return playerHooks.computeIfAbsent(player.m_19879_(), id -> new HookData());
    }

    /**
     * Uses get rather than create, so a player without an entry is left untouched.
     */
    private static void resetAllHooks(Player player) {
        HookData data = playerHooks.get(player.m_19879_());
        if (data != null) {
            for (HookSide side : HookSide.values()) {
                data.getHook(side).reset();
            }
        }
    }

    /**
     * Entity anchors are dropped when the entity is missing from the level or m_6084_ is false;
     * block anchors are left as they are.
     */
    private static void updateHookPositions(HookData data, Level level) {
        for (HookSide side : HookSide.values()) {
            HookAttachment hook = data.getHook(side);
            if (hook.attached && hook.entityId != -1) {
                Entity entity = level.m_6815_(hook.entityId);
                if (entity == null || !entity.m_6084_()) {
                    hook.reset();
                }
            }
        }
    }

    /**
     * Cooldowns can end slightly below zero; any value at or below zero counts as ready.
     */
    private static void updateDamageCooldowns(HookData data) {
        for (HookSide side : HookSide.values()) {
            HookAttachment hook = data.getHook(side);
            if (hook.damageCooldown > 0) {
                hook.damageCooldown -= 0.05;
            }
        }
    }

    /**
     * Each attached, ready hook is tested along the segment from the player's attach point to the
     * hook. Hooks whose position is unknown are skipped.
     */
    private static void checkRopeCollisions(HookData data, Player player) {
        Level level = player.m_9236_();
        
        for (HookSide side : HookSide.values()) {
            HookAttachment hook = data.getHook(side);
            if (!hook.attached || hook.damageCooldown > 0) continue;
            
            Vec3 ropeStart = getAbsoluteHookPoint(player, getHookAttachPoint(side));
            Vec3 ropeEnd = getCurrentHookPosition(data, side, level);
            if (ropeEnd == null) continue;
            
            checkRopeDamage(level, player, ropeStart, ropeEnd, hook, side);
        }
    }

    /**
     * Damage grows with the player's speed: at 0.7 it is 3 × (1 + 0.25) = 3.75. Candidates come
     * from a box spanning both rope ends, padded by 0.04. The first living entity other than the
     * player that touches the rope gets a hit message and a sound, starts the cooldown and ends
     * the loop. So each rope hits at most one entity per cooldown. For an entity hook, the rope
     * ends at that entity's centre, the same point isEntityTouchingRope measures from.
     */
    private static void checkRopeDamage(Level level, Player player, Vec3 start, Vec3 end, HookAttachment hook, HookSide side) {
        double playerSpeed = player.m_20184_().m_82553_();
        float scaledDamage = Math.min(
            ODMConstants.ROPE_DAMAGE * (1.0f + (float)(playerSpeed / ODMConstants.MAX_SPEED * ODMConstants.DAMAGE_SCALING)),
            ODMConstants.MAX_ROPE_DAMAGE
        );
        
        AABB ropeAABB = new AABB(start, end).m_82400_(ODMConstants.ROPE_THICKNESS * 2);
        List<Entity> entities = level.m_45933_(player, ropeAABB);
        
        for (Entity entity : entities) {
            if (entity instanceof LivingEntity && entity != player && 
                isEntityTouchingRope(entity, start, end)) {
                
                // Only the server hurts: it is sent the hit
                SuharikiMod.PACKET_HANDLER.sendToServer(new RopeHitMessage(entity.m_19879_(), scaledDamage));
                
                level.m_6263_(
                    player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    SuharikiModSounds.ROPE_HIT.get(),
                    SoundSource.PLAYERS,
                    1.0f, 1.0f
                );
                
                hook.damageCooldown = ODMConstants.DAMAGE_COOLDOWN;
                break;
            }
        }
    }

    /**
     * Two tests must pass. The rope segment must clip the entity's box, and the entity's
     * mid-height centre must lie within half its width plus 0.02 of the segment; a width of 0.6
     * gives a limit of 0.32.
     */
    private static boolean isEntityTouchingRope(Entity entity, Vec3 start, Vec3 end) {
        AABB entityAABB = entity.m_20191_();
        Optional<Vec3> intersection = entityAABB.m_82371_(start, end);
        
        if (intersection.isPresent()) {
            return distanceToLine(
                entity.m_20182_().m_82520_(0, entity.m_20206_()/2, 0),
                start, end
            ) < entity.m_20205_()/2 + ODMConstants.ROPE_THICKNESS;
        }
        
        return false;
    }

    /**
     * Shortest distance from a point to a segment, found by projecting the point onto the
     * segment's direction and clamping to the ends. For a segment from (0,0,0) to (10,0,0), point
     * (5,3,0) projects to 5 and gives 3. Point (12,1,0) projects past the end and gives its
     * distance to (10,0,0), about 2.24. A zero-length segment returns the distance to its start
     * before any direction is normalized.
     */
    private static double distanceToLine(Vec3 point, Vec3 lineStart, Vec3 lineEnd) {
        Vec3 lineVec = lineEnd.m_82546_(lineStart);
        Vec3 pointVec = point.m_82546_(lineStart);
        
        double lineLength = lineVec.m_82553_();
        if (lineLength == 0) {
            return point.m_82554_(lineStart);
        }
        
        Vec3 lineDir = lineVec.m_82541_();
        double projection = pointVec.m_82526_(lineDir);
        
        if (projection < 0) {
            return point.m_82554_(lineStart);
        }
        if (projection > lineLength) {
            return point.m_82554_(lineEnd);
        }
        
        Vec3 projectedPoint = lineStart.m_82549_(lineDir.m_82490_(projection));
        return point.m_82554_(projectedPoint);
    }

    /**
     * Lowers the rope length to the current distance while pulling. If the attach point is more
     * than 1.05 × maxDistance from the hook, the player is moved to exactly maxDistance along the
     * rope. Then 80% of the velocity component along the rope, toward or away, is removed. For
     * example, maxDistance 10 and distance 11 exceeds 10.5, so the player moves 1 block toward the
     * hook.
     */
    private static void applyRopeConstraint(HookData data, Player player, HookSide side, boolean isPulling) {
        Vec3 hookCenter = getCurrentHookPosition(data, side, player.m_9236_());
        if (hookCenter == null) return;

        Vec3 attachPoint = getHookAttachPoint(side);
        Vec3 playerAttachPoint = getAbsoluteHookPoint(player, attachPoint);
        
        double currentDist = playerAttachPoint.m_82554_(hookCenter);
        HookAttachment hook = data.getHook(side);

        if (isPulling && currentDist < hook.maxDistance) {
            hook.maxDistance = currentDist;
        }

        if (currentDist > hook.maxDistance * ODMConstants.MAX_ROPE_DISTANCE_MULTIPLIER) {
            Vec3 toHook = hookCenter.m_82546_(playerAttachPoint).m_82541_();
            player.m_6034_(
                player.m_20185_() + (hookCenter.f_82479_ - playerAttachPoint.f_82479_) - (toHook.f_82479_ * hook.maxDistance),
                player.m_20186_() + (hookCenter.f_82480_ - playerAttachPoint.f_82480_) - (toHook.f_82480_ * hook.maxDistance),
                player.m_20189_() + (hookCenter.f_82481_ - playerAttachPoint.f_82481_) - (toHook.f_82481_ * hook.maxDistance)
            );
            Vec3 vel = player.m_20184_();
            Vec3 velAlongRope = toHook.m_82490_(vel.m_82526_(toHook));
            player.m_20256_(vel.m_82546_(velAlongRope.m_82490_(0.8)));
        }
    }

    /**
     * Block hooks return the cached point after the first lookup, until reset clears it. Entity
     * hooks look the entity up on every call and use its mid-height centre. They give null when
     * the entity is missing or m_6084_ is false, and that null is also written to the cache. A
     * hook with neither anchor yields null.
     */
    private static Vec3 getCurrentHookPosition(HookData data, HookSide side, Level level) {
        HookAttachment hook = data.getHook(side);
        
        if (hook.cachedHookPosition != null && hook.entityId == -1) {
            return hook.cachedHookPosition;
        }
        
        Vec3 pos = null;
        if (hook.entityId != -1) {
            Entity entity = level.m_6815_(hook.entityId);
            pos = (entity != null && entity.m_6084_()) ?
                    entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0) : null;
        } else if (hook.blockPos != null) {
            pos = Vec3.m_82512_(hook.blockPos);
        }
        
        hook.cachedHookPosition = pos;
        return pos;
    }

    /**
     * Maps a side to its constant local offset.
     */
    private static Vec3 getHookAttachPoint(HookSide side) {
        return side == HookSide.LEFT ? ODMConstants.LEFT_HOOK_ATTACH_POINT : ODMConstants.RIGHT_HOOK_ATTACH_POINT;
    }

    /**
     * The base point is the player position raised by a fraction of its height: 0.6 when m_6047_
     * is true, else 0.35 when m_20142_ is true, else 0.4. For a height of 1.8 the default is 0.72.
     * The side offset, rotated by yaw, is then added.
     */
    private static Vec3 getAbsoluteHookPoint(Player player, Vec3 relativePoint) {
        Vec3 rotated = rotatePoint(relativePoint, player.m_146908_());
        double heightMultiplier = 0.4;
        if (player.m_6047_()) heightMultiplier = 0.6;
        else if (player.m_20142_()) heightMultiplier = 0.35;
        return player.m_20182_().m_82520_(0, player.m_20206_() * heightMultiplier, 0).m_82549_(rotated);
    }

    /**
     * Rotates x and z by the yaw in degrees and keeps y. At yaw 90 the left offset (0.3, 0.5, 0)
     * becomes (0, 0.5, 0.3).
     */
    private static Vec3 rotatePoint(Vec3 point, float yaw) {
        double rad = Math.toRadians(yaw);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        return new Vec3(point.f_82479_ * cos - point.f_82481_ * sin, point.f_82480_, point.f_82479_ * sin + point.f_82481_ * cos);
    }

    /**
     * Emits one opaque black line segment with an upward normal into the buffer for
     * RenderType.m_110504_. The coordinates must already be camera-relative, as the caller passes
     * them.
     */
    private static void renderRopeAsLine(PoseStack poseStack, MultiBufferSource bufferSource, Vec3 start, Vec3 end) {
        poseStack.m_85836_();
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110504_());

        consumer.m_5483_(start.f_82479_, start.f_82480_, start.f_82481_)
                .m_6122_(0, 0, 0, 255)
                .m_5601_(0.0F, 1.0F, 0.0F)
                .m_5752_();
        consumer.m_5483_(end.f_82479_, end.f_82480_, end.f_82481_)
                .m_6122_(0, 0, 0, 255)
                .m_5601_(0.0F, 1.0F, 0.0F)
                .m_5752_();

        poseStack.m_85849_();
    }

    /**
     * Searches a box around the ray grown by 1. It clips the box of each living entity other than
     * the player against the ray and keeps the nearest hit strictly closer than maxDistance.
     * Returns null when nothing qualifies; otherwise returns the entity with its entry point.
     */
    private static EntityHitResult findEntityInSight(Player player, Vec3 start, Vec3 end, double maxDistance) {
        AABB searchBox = new AABB(start, end).m_82400_(1.0);
        List<Entity> entities = player.m_9236_().m_45933_(player, searchBox);
        
        Entity closestEntity = null;
        double closestDistance = maxDistance;
        Optional<Vec3> closestHitPos = Optional.empty();
        
        for (Entity entity : entities) {
            if (!(entity instanceof LivingEntity) || entity == player) continue;
            
            AABB entityBox = entity.m_20191_();
            Optional<Vec3> hitResult = entityBox.m_82371_(start, end);
            
            if (hitResult.isPresent()) {
                double distance = start.m_82554_(hitResult.get());
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestEntity = entity;
                    closestHitPos = hitResult;
                }
            }
        }
        
        return closestEntity != null ? new EntityHitResult(closestEntity, closestHitPos.get()) : null;
    }

    /**
     * Steps current toward target by at most maxDelta, snapping to target when within reach. (0,
     * 25, 0.3) gives 0.3 and (24.9, 25, 0.3) gives 25.
     */
    private static float approach(float current, float target, float maxDelta) {
        float diff = target - current;
        if (Math.abs(diff) <= maxDelta) return target;
        return current + Math.signum(diff) * maxDelta;
    }

    // === Стрельба и отпускание крюка ===
    private static void shootHook(Player player, HookSide side) {
        // Fires only while ODM is active and this side is free. Every path that sets attached to
        // false goes through reset, so a free hook starts from default fields. A block hit counts
        // only if m_60804_ holds for its state, and a living entity hit wins if no block counts or
        // if it is nearer. Rope length is measured to the exact hit point, but a block anchor's
        // position comes from its block position.
        HookData data = getOrCreateHookData(player);
        if (!data.odmActive || data.getHook(side).attached) return;

        Vec3 shootDirection = getMouseDirection(player);
        if (shootDirection == null) return;

        Vec3 start = player.m_20299_(1.0F);
        Vec3 end = start.m_82549_(shootDirection.m_82490_(ODMConstants.MAX_HOOK_DISTANCE));

        ClipContext context = new ClipContext(
            start, end, 
            ClipContext.Block.OUTLINE,
            ClipContext.Fluid.NONE, 
            player
        );
        BlockHitResult blockHit = player.m_9236_().m_45547_(context);
        
        EntityHitResult entityHit = findEntityInSight(player, start, end, ODMConstants.MAX_HOOK_DISTANCE);
        HitResult hitResult = null;

        if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            BlockState state = player.m_9236_().m_8055_(blockHit.m_82425_());
            if (state.m_60804_(player.m_9236_(), blockHit.m_82425_())) {
                hitResult = blockHit;
            }
        }

        if (entityHit != null && 
            (hitResult == null || start.m_82554_(entityHit.m_82450_()) < start.m_82554_(blockHit.m_82450_()))) {
            hitResult = entityHit;
        }

        if (hitResult != null) {
            player.m_9236_().m_6263_(
                player, 
                player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                SuharikiModSounds.ROPE_SHOOT.get(),
                SoundSource.NEUTRAL, 
                1.0F, 1.0F
            );
            Vec3 playerHookPoint = getAbsoluteHookPoint(player, getHookAttachPoint(side));
            Vec3 hookPoint = hitResult.m_82450_();
            double dist = playerHookPoint.m_82554_(hookPoint);
            HookAttachment hook = data.getHook(side);

            if (hitResult instanceof EntityHitResult) {
                Entity targetEntity = ((EntityHitResult) hitResult).m_82443_();
                if (targetEntity instanceof LivingEntity) {
                    hook.attached = true;
                    hook.entityId = targetEntity.m_19879_();
                    hook.attachmentPoint = hookPoint;
                    hook.maxDistance = dist;
                    hook.damageCooldown = 0.0;
                }
            } 
            else if (hitResult instanceof BlockHitResult) {
                BlockPos blockPos = ((BlockHitResult) hitResult).m_82425_();
                hook.attached = true;
                hook.blockPos = blockPos;
                hook.attachmentPoint = Vec3.m_82512_(blockPos);
                hook.maxDistance = dist;
                hook.damageCooldown = 0.0;
            }
        }
    }

    /**
     * Creates data if it is absent, then clears this side's anchor and rope length.
     */
    private static void releaseHook(Player player, HookSide side) {
        HookData data = getOrCreateHookData(player);
        data.getHook(side).reset();
    }

    /**
     * Flying means ODM is active with at least one hook attached. Calling this creates data for a
     * player that has none.
     */
    public static boolean isPlayerFlying(Player player) {
        if (player == null) return false;
        HookData data = getOrCreateHookData(player);
        return data.odmActive && (data.getHook(HookSide.LEFT).attached || data.getHook(HookSide.RIGHT).attached);
    }

    /**
     * With the cursor locked, aims along the camera's forward vector. Otherwise the cursor
     * position is mapped to -1..1 on each axis, with y flipped. The aim is then offset from
     * forward along right and up axes, scaled by the tangent of half the field of view and, for x,
     * by the aspect ratio. For example, on a 1920×1080 window a cursor at (1440, 270) maps to 0.5
     * and 0.5. With a 70 degree field of view, tan 35° ≈ 0.70, so the right weight is about 0.62
     * and the up weight 0.35.
     */
    private static Vec3 getMouseDirection(Player player) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.m_91268_() == null) return null;
        
        long window = mc.m_91268_().m_85439_();
        int width = mc.m_91268_().m_85441_();
        int height = mc.m_91268_().m_85442_();

        DoubleBuffer xBuff = BufferUtils.createDoubleBuffer(1);
        DoubleBuffer yBuff = BufferUtils.createDoubleBuffer(1);
        GLFW.glfwGetCursorPos(window, xBuff, yBuff);
        double mouseX = xBuff.get(0);
        double mouseY = yBuff.get(0);

        if (cursorLockMode) {
            Vector3f camForwardJOML = mc.m_91290_().f_114358_.m_253058_();
            return new Vec3(camForwardJOML.x(), camForwardJOML.y(), camForwardJOML.z());
        }

        double normX = (2.0 * mouseX) / width - 1.0;
        double normY = 1.0 - (2.0 * mouseY) / height;
        
        double fov = Math.toRadians(mc.f_91066_.m_231837_().m_231551_());
        double tanHalfFOV = Math.tan(fov / 2.0);
        double aspect = (double) width / height;

        Vector3f camForwardJOML = mc.m_91290_().f_114358_.m_253058_();
        Vec3 camForward = new Vec3(camForwardJOML.x(), camForwardJOML.y(), camForwardJOML.z());
        // The right axis is the forward vector's horizontal part turned a quarter turn; for
        // example, forward (0, 0, 1) gives (-1, 0, 0).
        Vec3 camRight = new Vec3(-camForward.f_82481_, 0, camForward.f_82479_).m_82541_();
        Vec3 camUp = camRight.m_82537_(camForward);

        Vec3 direction = camForward
                .m_82549_(camRight.m_82490_(normX * tanHalfFOV * aspect))
                .m_82549_(camUp.m_82490_(normY * tanHalfFOV))
                .m_82541_();

        return direction;
    }
}
