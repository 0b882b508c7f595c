// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.main;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

/** The client start: does the loader's part, then runs commands from standard input. */
public final class Main {
    public final ServerLevel level = new ServerLevel();
    public final LocalPlayer player;
    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            System.out.println(game.run(line));
        }
    }

    public Main() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = classes.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                found.add(Class.forName(name, false, Main.class.getClassLoader()));
            }
        }
        for (Class<?> c : found) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) NeoForge.EVENT_BUS.register(c);
        }
        for (Class<?> c : found) {
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        for (ResourceKey<?> key : List.of(Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.ITEM, Registries.PARTICLE_TYPE, Registries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(key));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        List<ResourceKey<CreativeModeTab>> tabKeys = new ArrayList<>(List.of(CreativeModeTabs.SPAWN_EGGS));
        DeferredRegister.IDS.forEach((object, id) -> { if (object instanceof CreativeModeTab) tabKeys.add(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)); });
        for (ResourceKey<CreativeModeTab> key : tabKeys) {
            List<Item> items = new ArrayList<>();
            DeferredRegister.IDS.forEach((object, id) -> { if (object instanceof CreativeModeTab tab && id.equals(key.location())) items.addAll(tab.getDisplayItems()); });
            items.addAll(modBus.post(new BuildCreativeModeTabContentsEvent(key)).added);
            tabs.put(key, items);
        }
        for (Event event : List.of(new RegisterKeyMappingsEvent(), new RegisterRenderPipelinesEvent(), new EntityRenderersEvent.RegisterRenderers(),
                new RegisterParticleProvidersEvent(), new RegisterClientExtensionsEvent())) {
            modBus.post(event);
        }
        container.serverConfigs.forEach(spec -> spec.load());
        Minecraft minecraft = Minecraft.getInstance();
        player = new LocalPlayer(level);
        player.setPos(0, 64, 0);
        level.addFreshEntity(player);
        minecraft.player = player;
        minecraft.connection = new ClientPacketListener();
    }

    /** Runs one command line and returns what it did. */
    public String run(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        Minecraft minecraft = Minecraft.getInstance();
        switch (a[0]) {
            case "summon" -> {
                Entity e = ((EntityType<?>) lookup(a[1])).create(level);
                e.setPos(vec(a, 2));
                e.setOldPosAndRot();
                level.addFreshEntity(e);
                return "summoned " + e.getType() + " id=" + e.getId();
            }
            case "player" -> { player.setPos(vec(a, 1)); return "player at " + player.position(); }
            case "look" -> {
                Vec3 d = vec(a, 1).subtract(player.getEyePosition());
                player.setYRot((float) Math.toDegrees(Math.atan2(-d.x, d.z)));
                player.setXRot((float) Math.toDegrees(-Math.atan2(d.y, d.horizontalDistance())));
                return "looking " + player.getLookAngle();
            }
            case "hold" -> { player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack((Item) lookup(a[1]))); return "holding " + a[1]; }
            case "use" -> {
                ItemStack stack = player.getMainHandItem();
                String result = "use " + stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
                for (int i = Integer.parseInt(a[1]); i > 0 && player.isUsingItem(); i--) tick();
                player.stopUsingItem();
                return result + events();
            }
            case "interact" -> {
                Entity e = level.getEntity(Integer.parseInt(a[1]));
                return "interact " + e.interact(player, InteractionHand.MAIN_HAND) + (player.getVehicle() != null ? ", riding " + player.getVehicle().getId() : "");
            }
            case "hurt" -> {
                Entity e = level.getEntity(Integer.parseInt(a[1]));
                boolean hurt = e.hurtServer(level, level.damageSources().playerAttack(player), Float.parseFloat(a[2]));
                return "hurt " + hurt + (e instanceof LivingEntity l ? " health=" + l.getHealth() : "") + events();
            }
            case "key" -> { key(a[1]).setDown(a[2].equals("press")); return "key " + a[1] + " " + a[2]; }
            case "mouse" -> {
                int button = a[1].equals("left") ? InputConstants.MOUSE_BUTTON_LEFT : InputConstants.MOUSE_BUTTON_RIGHT;
                boolean press = a[2].equals("press");
                InputEvent.MouseButton.Pre event = NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, press ? InputConstants.PRESS : InputConstants.RELEASE));
                if (!event.isCanceled()) KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(button), press);
                return "mouse " + a[1] + " " + a[2] + (event.isCanceled() ? " (taken by the mod)" : "");
            }
            case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) tick(); return "ticked " + a[1] + events(); }
            case "entities" -> {
                StringBuilder out = new StringBuilder();
                for (Entity e : level.getAllEntities()) {
                    out.append(e.getId()).append(' ').append(e.getType()).append(' ').append(e.position());
                    if (e instanceof LivingEntity l) out.append(" health=").append(l.getHealth());
                    try { out.append(" action=").append(e.getClass().getMethod("getActiveAction").invoke(e)); } catch (NoSuchMethodException ignored) { }
                    out.append('\n');
                }
                return out + "particles alive=" + ParticleEngine.LIVE;
            }
            case "render" -> {
                SubmitNodeCollector out = EntityRenderDispatcher.render(level, player, a.length > 1 ? Float.parseFloat(a[1]) : 0);
                if (a.length > 2) out.writePng(a[2], player.getLookAngle());
                return String.join("\n", out.lines);
            }
            default -> { return "unknown command: " + a[0]; }
        }
    }

    /** One game tick: the world, the client's particles, then the client tick event. */
    public void tick() {
        level.tick();
        ParticleEngine.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private String events() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        level.events.forEach(e -> counts.merge(e, 1, Integer::sum));
        level.events.clear();
        StringBuilder out = new StringBuilder();
        counts.forEach((e, n) -> out.append("\n  ").append(e).append(n > 1 ? " x" + n : ""));
        return out.toString();
    }

    private static Object lookup(String name) {
        Identifier id = name.contains(":") ? new Identifier(name.split(":")[0], name.split(":")[1]) : Identifier.fromNamespaceAndPath("mechafauna", name);
        for (Map.Entry<Object, Identifier> e : DeferredRegister.IDS.entrySet()) if (e.getValue().equals(id)) return e.getKey();
        throw new IllegalArgumentException("nothing registered as " + id);
    }

    private static KeyMapping key(String name) {
        Options o = Minecraft.getInstance().options;
        return switch (name) {
            case "forward" -> o.keyUp;
            case "back" -> o.keyDown;
            case "left" -> o.keyLeft;
            case "right" -> o.keyRight;
            case "jump" -> o.keyJump;
            case "attack" -> o.keyAttack;
            default -> RegisterKeyMappingsEvent.MAPPINGS.stream().filter(k -> k.getName().endsWith(name)).findFirst().orElseThrow();
        };
    }

    private static Vec3 vec(String[] a, int from) { return new Vec3(Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]), Double.parseDouble(a[from + 2])); }
}
