/*
 * Entry class of the suhariki mod. The constructor initialises GeckoLib, attaches the nine
 * REGISTRY objects to the mod event bus and adds the creative-tab, client and common setup
 * listeners. It also registers this instance on the Forge bus, which is how the server tick
 * handler receives ticks. Network messages share one SimpleChannel, and each registration takes
 * the next value of a static counter as its id. queueServerWork and tick share a concurrent queue
 * of (action, remaining ticks) pairs: each END-phase tick counts every entry down and runs those
 * that reach zero. The first END tick also schedules a one-time wall generation pass.
 */
package net.mcreator.suhariki;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.suhariki.client.model.ModelodmgearImproved;
import net.mcreator.suhariki.init.SuharikiModBlockEntities;
import net.mcreator.suhariki.init.SuharikiModBlocks;
import net.mcreator.suhariki.init.SuharikiModEntities;
import net.mcreator.suhariki.init.SuharikiModFluidTypes;
import net.mcreator.suhariki.init.SuharikiModFluids;
import net.mcreator.suhariki.init.SuharikiModItems;
import net.mcreator.suhariki.init.SuharikiModMenus;
import net.mcreator.suhariki.init.SuharikiModSounds;
import net.mcreator.suhariki.init.SuharikiModTabs;
import net.mcreator.suhariki.procedures.GenerateWallsAroundVillagesProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib.GeckoLib;

@Mod(SuharikiMod.MODID)
public class SuharikiMod {

    // Константы мода
    public static final String MODID = "suhariki";
    public static final Logger LOGGER = LogManager.getLogger(SuharikiMod.class);
    /**
     * Both acceptance predicates of PACKET_HANDLER compare against this exact string, so a peer
     * that reports any other version, or none, fails the equals check and is rejected.
     */
    private static final String PROTOCOL_VERSION = "1";

    // Основной канал для сетевых сообщений
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, MODID),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    // Система задач и таймеров
    private static int messageID = 0;
    /**
     * Ids 0 through MAX_MESSAGE_ID - 1 can be handed out. Once the counter reaches this bound,
     * further registrations are logged and dropped instead of wrapping around.
     */
    private static final int MAX_MESSAGE_ID = Integer.MAX_VALUE / 2;
    /**
     * Each entry's Integer is the number of ticks still left. tick() overwrites it in place
     * through setValue, so the same entry object is counted down across ticks until it is removed.
     */
    private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    // Флаг однократной генерации стен
    private static boolean wallsGenerated = false;

    /**
     * Runs once when Forge constructs the mod. The registration of this instance on the Forge bus,
     * rather than the mod bus, is what delivers ServerTickEvent to tick().
     */
    public SuharikiMod() {
        GeckoLib.initialize();
        MinecraftForge.EVENT_BUS.register(this);
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Регистрация всех игровых элементов
        SuharikiModSounds.REGISTRY.register(modEventBus);
        SuharikiModBlocks.REGISTRY.register(modEventBus);
        SuharikiModBlockEntities.REGISTRY.register(modEventBus);
        SuharikiModItems.REGISTRY.register(modEventBus);
        SuharikiModEntities.REGISTRY.register(modEventBus);
        SuharikiModTabs.REGISTRY.register(modEventBus);
        SuharikiModMenus.REGISTRY.register(modEventBus);
        SuharikiModFluids.REGISTRY.register(modEventBus);
        SuharikiModFluidTypes.REGISTRY.register(modEventBus);

        // Подписка на события
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::clientSetup);
        modEventBus.addListener(this::commonSetup);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
        });
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
    }

    // Универсальный метод для добавления сетевых сообщений
    public static <T> void addNetworkMessage(Class<T> messageType,
                                             BiConsumer<T, FriendlyByteBuf> encoder,
                                             Function<FriendlyByteBuf, T> decoder,
                                             BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        // messageID is post-incremented below, so the first message gets id 0 and each later call
        // gets the next integer. The guard stops registration before the counter can pass the
        // bound.
        if (messageID >= MAX_MESSAGE_ID) {
            LOGGER.error("Maximum network message ID reached. Cannot register more messages.");
            return;
        }
        // Ids follow call order: the third message registered gets id 2. Both sides therefore need
        // to make the same calls in the same order for the ids to line up.
        PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
    }

    // Метод для отложенного выполнения задач
    public static void queueServerWork(int tick, Runnable action) {
        // A zero or negative delay is not treated as "run now". The action is dropped with a
        // warning and never runs.
        if (tick <= 0) {
            LOGGER.warn("Invalid tick delay: {}. Must be positive.", tick);
            return;
        }
        if (action == null) {
            LOGGER.warn("Action cannot be null.");
            return;
        }
        // Only calls made from a thread in the server thread group are queued. From any other
        // thread the action is dropped without any log message.
        if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
            workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
        }
    }

    // Обработчик тиков на сервере
    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Both the wall scheduling and the countdown happen only in the END phase, so each server
        // tick lowers every queued delay exactly once.
        if (event.phase == TickEvent.Phase.END) {
            // Однократная генерация стен вокруг деревень
            if (!wallsGenerated) {
                // The flag is static, never reset, and set before the work is queued. Wall
                // generation is therefore scheduled only once while this class stays loaded, not
                // once per server start.
                wallsGenerated = true;
                // Задержка в 100 тиков (5 секунд)
                SuharikiMod.queueServerWork(100, () -> {
                    try {
                        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                        // The work can run when no server is available, in which case nothing is
                        // generated.
                        if (server != null) {
                            // The try wraps the whole loop, so an exception thrown for one
                            // ServerLevel skips all the levels after it. The catch below logs it.
                            for (ServerLevel world : server.m_129785_()) {
                                GenerateWallsAroundVillagesProcedure.execute(world);
                            }
                        }
                    } catch (Exception e) {
                        LOGGER.error("Error generating walls", e);
                    }
                });
            }

            // Обработка очереди отложенных задач
            List<AbstractMap.SimpleEntry<Runnable, Integer>> actionsToExecute = new ArrayList<>();
            Iterator<AbstractMap.SimpleEntry<Runnable, Integer>> iterator = workQueue.iterator();

            while (iterator.hasNext()) {
                AbstractMap.SimpleEntry<Runnable, Integer> work = iterator.next();
                // Example: an entry queued with delay 3 becomes 2, then 1, then 0 over three
                // ticks, and runs on the third.
                int newTime = work.getValue() - 1;
                work.setValue(newTime);

                if (newTime <= 0) {
                    actionsToExecute.add(work);
                    iterator.remove();
                }
            }

            // Выполнение готовых задач
            for (AbstractMap.SimpleEntry<Runnable, Integer> actionEntry : actionsToExecute) {
                // Each action has its own try, so a failing action is logged and the others still
                // run in this tick. A failed action is not queued again.
                try {
                    actionEntry.getKey().run();
                } catch (Exception e) {
                    LOGGER.error("Error executing queued server work", e);
                }
            }
        }
    }

    // Клиентские события
    @Mod.EventBusSubscriber(modid = SuharikiMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onClientSetup(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Binds ModelodmgearImproved's layer location to its createBodyLayer factory on the
            // client mod bus.
            event.registerLayerDefinition(ModelodmgearImproved.LAYER_LOCATION, ModelodmgearImproved::createBodyLayer);
        }

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            // Key mapping registration is handed to Choto.ClientEvents.
            Choto.ClientEvents.registerKeys(event);
        }
    }

    // Добавление предметов в креативную вкладку
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab held by SuharikiModTabs.SUHARIKI_TAB receives these three items, in this
        // order. Build events for any other tab are left untouched.
        if (event.getTab() == SuharikiModTabs.SUHARIKI_TAB.get()) {
            event.m_246326_(SuharikiModItems.ODM_ITEM_CHESTPLATE.get());
            event.m_246326_(SuharikiModItems.ODM_SWORD.get());
            event.m_246326_(SuharikiModItems.SYRINGE.get());
        }
    }
}
