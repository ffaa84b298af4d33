// Stand-in for the game's own start-up: the host driver that loads the mod as Forge does and runs a server and a client.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Game {
	public static final IEventBus modBus = new EventBus(true);
	public static final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
	public static final Map<ResourceKey, List<ItemStack>> tabContents = new LinkedHashMap<>();
	public static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public static String modId;
	public static Object mod;
	public static Minecraft minecraft;
	public static MinecraftServer server;
	public static ServerLevel level;
	public static ServerPlayer player;
	public static LocalPlayer clientPlayer;
	/** What the last render() drew: the camera roll and the GUI. */
	public static float roll;
	public static GuiGraphics gui;
	private static final Map<Entity, Entity> tracked = new HashMap<>();
	private static ExecutorService serverThread;
	private static boolean loaded, started;

	/** Loads the mod once: its subscribers, its constructor, then every loading event in Forge's order. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		URL toml = Game.class.getResource("/META-INF/mods.toml");
		// Only the first modId in mods.toml is read, so one mod is loaded, unlike Forge, which
		// loads every mod the file lists.
		modId = match(read(toml), "modId\\s*=\\s*\"([^\"]+)\"");
		URL lang = Game.class.getResource("/assets/" + modId + "/lang/en_us.json");
		if (lang != null)
			JsonParser.parseString(read(lang)).getAsJsonObject().entrySet().forEach(e -> Component.language.put(e.getKey(), e.getValue().getAsString()));
		List<Class<?>> classes = scan(toml);
		minecraft = new Minecraft();
		new FMLJavaModLoadingContext(modBus);
		// Forge injects subscribers after the mod's constructor, and only for its own modid and
		// the running side; here every annotated class is registered first, whatever its side or
		// modid.
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
		try {
			mod = modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not build the mod", e);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		List<Runnable> work = new ArrayList<>();
		// Forge runs each mod's setup listeners on worker threads; here they run on the calling
		// thread, and the queued work runs right after.
		modBus.post(new FMLCommonSetupEvent(work));
		runAll(work);
		modBus.post(new FMLClientSetupEvent(work));
		runAll(work);
		modBus.post(new RegisterKeyMappingsEvent(minecraft.f_91066_));
		layers.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0), 0), 64, 64));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
		for (EntityType<?> type : List.of(EntityType.f_20492_, EntityType.f_20565_, EntityType.f_20532_))
			providers.put(type, context -> new EntityRenderer<>(context) {
				@Override
				public ResourceLocation m_5478_(Entity entity) {
					return new ResourceLocation("textures/entity/" + entity.m_6095_() + ".png");
				}
			});
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.m_91290_(), layers);
		providers.forEach((type, provider) -> minecraft.m_91290_().renderers.put(type, provider.create(context)));
		ForgeRegistries.CREATIVE_MODE_TABS.entries.forEach((name, tab) -> buildTab(tab, ResourceKey.create(Registries.f_279569_.location, name)));
		// Only four vanilla tabs are built, so items added to any other vanilla tab are never
		// collected.
		for (ResourceKey key : List.of(CreativeModeTabs.f_256968_, CreativeModeTabs.f_256797_, CreativeModeTabs.f_256788_, CreativeModeTabs.f_256791_))
			buildTab(CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + key.location.m_135815_())).m_257652_(), key);
	}

	/** Starts the server, with one level and a player in it, and the client, with its own level and player. */
	public static synchronized void start() {
		load();
		if (started)
			return;
		started = true;
		server = new MinecraftServer();
		ServerLifecycleHooks.currentServer = server;
		serverThread = Executors.newSingleThreadExecutor(task -> {
			Thread thread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
			thread.setDaemon(true);
			return thread;
		});
		server(() -> {
			level = new ServerLevel(server);
			server.levels.add(level);
			player = new ServerPlayer(level);
			player.m_6034_(0.5, 64, 0.5);
			level.m_7967_(player);
			// The dispatcher holds only what listeners to this event add; unlike a real server, no
			// vanilla commands are registered.
			return MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		});
		minecraft.f_91073_ = new Level(true);
		clientPlayer = new LocalPlayer(minecraft.f_91073_);
		clientPlayer.m_6034_(0.5, 64, 0.5);
		minecraft.f_91073_.m_7967_(clientPlayer);
		clientPlayer.setId(player.m_19879_());
		minecraft.f_91074_ = clientPlayer;
		minecraft.m_91290_().f_114358_.setup(clientPlayer);
	}

	/** Runs work on the server thread and waits for it. */
	public static <T> T server(Callable<T> work) {
		try {
			// Each call blocks the caller until the server thread is done, so client and server
			// steps never overlap, unlike the game, where each side runs on its own.
			return serverThread.submit(work).get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server(() -> {
				server.runTasks();
				post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
				server.levels.forEach(Game::tickEntities);
				// Forge posts player tick events around each player's own tick; here they come as
				// a bare START and END pair after all entities have ticked.
				post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
				return post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			});
			track();
			minecraft.runTasks();
			post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			tickEntities(minecraft.f_91073_);
			post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, clientPlayer));
			post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, clientPlayer));
		}
	}

	/** Runs a typed command as the console; returns its feedback, or its error. */
	public static String command(String line) {
		return command(line, null, 4);
	}

	/** Runs a typed command as the server player with the given permission level. */
	public static String command(String line, int permission) {
		return command(line, player, permission);
	}

	private static String command(String line, ServerPlayer as, int permission) {
		return server(() -> {
			CommandSourceStack source = new CommandSourceStack(level, as, permission);
			try {
				dispatcher.execute(line, source);
				return source.feedback.stream().map(Component::getString).collect(Collectors.joining("\n"));
			} catch (CommandSyntaxException e) {
				return e.getMessage();
			}
		});
	}

	/** A key pressed (1), held (2) or released (0) on the client: to the open screen, else to the key mappings bound to it. */
	public static void key(int keyCode, int action) {
		if (minecraft.f_91080_ != null && action != 0) {
			minecraft.f_91080_.m_7933_(keyCode, 0, 0);
		} else {
			for (KeyMapping mapping : minecraft.f_91066_.keyMappings) {
				if (mapping.getKey().m_84873_() != keyCode)
					continue;
				if (action != 0)
					mapping.click();
				mapping.m_7249_(action != 0);
			}
		}
		post(new InputEvent.Key(keyCode, action));
	}

	/** A mouse button pressed (1) or released (0); returns whether a listener cancelled the click. */
	public static boolean mouse(int button, int action) {
		// Only the pre event is posted: the click reaches no open screen and no key mapping, as it
		// would in the game.
		return post(new InputEvent.MouseButton.Pre(button, action));
	}

	/** One frame: camera, level stage, entities with their renderers and worn armor, GUI overlay and the open screen. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void render() {
		MultiBufferSource buffers = minecraft.m_91269_().m_110104_();
		buffers.buffers.clear();
		ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles();
		post(angles);
		roll = angles.getRoll();
		PoseStack poseStack = new PoseStack();
		post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, poseStack));
		for (Entity entity : List.copyOf(minecraft.f_91073_.entities)) {
			if (entity.m_213877_())
				continue;
			if (entity != clientPlayer)
				minecraft.m_91290_().m_114382_(entity).m_7392_(entity, entity.m_146908_(), 1.0F, poseStack, buffers, 0xF000F0);
			if (!(entity instanceof LivingEntity living))
				continue;
			// Armor is drawn here for every living entity, the client player too, through each
			// stack's client extensions rather than through the renderer's armor layer.
			for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
				ItemStack stack = living.m_6844_(slot);
				if (stack.m_41619_())
					continue;
				HumanoidModel original = new HumanoidModel<>(layers.get(ModelLayers.f_171162_).m_171564_());
				HumanoidModel model = IClientItemExtensions.of(stack).getHumanoidArmorModel(living, stack, slot, original);
				model.m_6973_(living, 0, 0, living.f_19797_, 0, 0);
				ResourceLocation texture = new ResourceLocation(stack.m_41720_().getArmorTexture(stack, living, slot, null));
				model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(texture)), 0xF000F0, 0, 1, 1, 1, 1);
			}
		}
		gui = new GuiGraphics();
		post(new RenderGuiOverlayEvent.Pre(gui));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_88315_(gui, 0, 0, 1.0F);
	}

	public static void main(String[] args) throws Exception {
		load();
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			System.out.println(registry.key.location + ": " + registry.entries.keySet());
		tabContents.forEach((key, items) -> System.out.println("tab " + key.location + ": " + items.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList()));
		start();
		tick(101);
		System.out.println("server ran 101 ticks");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			int seen = player.messages.size();
			System.out.println("> " + line + "\n" + command(line));
			player.messages.subList(seen, player.messages.size()).forEach(m -> System.out.println("[chat] " + m.getString()));
		}
	}

	private static boolean post(Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}

	/** The game's entity tracking: each server entity but a player (the client player is the server player's) has a client copy with its id, position and synched data, gone when it goes. */
	private static void track() {
		Level client = minecraft.f_91073_;
		tracked.keySet().stream().filter(entity -> !level.entities.contains(entity)).toList().forEach(gone -> tracked.remove(gone).m_146870_());
		// Unlike the game, which tracks entities only within range and sends only changed data,
		// every non-player entity is copied in full each tick.
		for (Entity entity : level.entities) {
			if (entity instanceof Player)
				continue;
			Entity copy = tracked.computeIfAbsent(entity, e -> {
				Entity created = e.m_6095_().m_20615_(client);
				created.setId(e.m_19879_());
				client.entities.add(created);
				return created;
			});
			copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			copy.f_19804_.values.putAll(entity.f_19804_.values);
		}
	}

	private static void tickEntities(Level level) {
		for (Entity entity : List.copyOf(level.entities)) {
			if (entity.m_213877_())
				continue;
			entity.f_19797_++;
			entity.m_8119_();
		}
		level.entities.removeIf(Entity::m_213877_);
	}

	private static void buildTab(CreativeModeTab tab, ResourceKey key) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, key);
		modBus.post(event);
		tabContents.put(key, event.entries);
	}

	private static void runAll(List<Runnable> work) {
		work.forEach(Runnable::run);
		work.clear();
	}

	/** Every class in the class path folder or jar that holds mods.toml. */
	private static List<Class<?>> scan(URL toml) {
		try {
			List<String> names;
			if (toml.openConnection() instanceof JarURLConnection jar) {
				names = Collections.list(jar.getJarFile().entries()).stream().map(e -> e.getName()).toList();
			} else {
				Path root = Path.of(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					names = files.map(p -> root.relativize(p).toString()).toList();
				}
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names) {
				if (name.endsWith(".class") && !name.endsWith("module-info.class"))
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Game.class.getClassLoader()));
			}
			return classes;
		} catch (Exception e) {
			throw new IllegalStateException("Could not scan the mod's classes", e);
		}
	}

	private static String read(URL url) {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalStateException("Could not read " + url, e);
		}
	}

	private static String match(String text, String regex) {
		Matcher matcher = Pattern.compile(regex).matcher(text);
		if (!matcher.find())
			throw new IllegalStateException("No " + regex + " in mods.toml");
		return matcher.group(1);
	}
}
