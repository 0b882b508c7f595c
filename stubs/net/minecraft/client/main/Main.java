// Stand-in for Minecraft.
package net.minecraft.client.main;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;
// The client start: does the loader's part, then runs commands read one a line.
public final class Main {
    public final ServerLevel level = new ServerLevel();
    public final LocalPlayer player = new LocalPlayer(level);
    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank() && !line.startsWith("#")) System.out.println("> " + line + "\n" + game.run(line));
        }
    }

    // Finds the @Mod class and the client @EventBusSubscriber classes among the compiled classes.
    public Main() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            classes.add(Class.forName(root.relativize(p).toString().replace(File.separatorChar, '.').replace(".class", ""), false, Main.class.getClassLoader()));
        }
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) NeoForge.EVENT_BUS.register(c);
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        for (ResourceKey<?> key : List.of(Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.ITEM, Registries.PARTICLE_TYPE, Registries.CREATIVE_MODE_TAB)) modBus.post(new RegisterEvent(key));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        tabs.put(CreativeModeTabs.SPAWN_EGGS, new ArrayList<>());
        DeferredRegister.IDS.forEach((o, id) -> { if (o instanceof CreativeModeTab tab) tabs.put(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), tab.getDisplayItems()); });
        tabs.forEach((key, items) -> items.addAll(modBus.post(new BuildCreativeModeTabContentsEvent(key)).added));
        for (Event e : List.of(new RegisterKeyMappingsEvent(), new RegisterRenderPipelinesEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent(), new RegisterClientExtensionsEvent())) modBus.post(e);
        container.serverConfigs.forEach(spec -> spec.load());
        player.setPos(new Vec3(0, 64, 0));
        level.addFreshEntity(player);
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().connection = new ClientPacketListener();
    }

    // Runs one command and says what it did.
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        Entity e = a.length > 1 && a[1].matches("\\d+") ? level.getEntity(Integer.parseInt(a[1])) : null;
        switch (a[0]) {
            case "summon" -> {
                e = ((EntityType<?>) lookup(a[1])).create(level);
                e.setPos(vec(a));
                e.setOldPosAndRot();
                level.addFreshEntity(e);
                return "summoned " + e.getType() + " id=" + e.getId();
            }
            case "player" -> player.setPos(vec(a));
            case "look" -> {
                Vec3 d = vec(a).subtract(player.getEyePosition());
                player.setYRot((float) Math.toDegrees(Math.atan2(-d.x, d.z)));
                player.setXRot((float) Math.toDegrees(-Math.atan2(d.y, d.horizontalDistance())));
            }
            case "hold" -> player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack((Item) lookup(a[1])));
            case "use" -> {
                String result = "use " + player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
                for (int i = Integer.parseInt(a[1]); i > 0 && player.isUsingItem(); i--) tick();
                player.stopUsingItem();
                return result + events();
            }
            case "interact" -> { return "interact " + e.interact(player, InteractionHand.MAIN_HAND) + (player.getVehicle() != null ? ", riding " + player.getVehicle().getId() : ""); }
            case "hurt" -> { return "hurt " + e.hurtServer(level, level.damageSources().playerAttack(player), Float.parseFloat(a[2])) + events(); }
            case "key" -> key(a[1]).setDown(a[2].equals("press"));
            case "mouse" -> {
                int button = a[1].equals("left") ? InputConstants.MOUSE_BUTTON_LEFT : InputConstants.MOUSE_BUTTON_RIGHT;
                boolean press = a[2].equals("press");
                if (NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, press ? InputConstants.PRESS : InputConstants.RELEASE)).isCanceled()) return "taken by the mod";
                KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(button), press);
            }
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) tick();
                return "ticked " + a[1] + events();
            }
            case "entities" -> {
                StringBuilder out = new StringBuilder();
                for (Entity x : level.entities) {
                    out.append(x.getId()).append(' ').append(x.getType()).append(' ').append(x.position());
                    if (x instanceof LivingEntity l) out.append(" health=").append(l.getHealth()).append(l.isOnFire() ? " burning" : "");
                    try { out.append(" action=").append(x.getClass().getMethod("getActiveAction").invoke(x)); } catch (ReflectiveOperationException ignored) { out.setLength(out.length() - 8); }
                    out.append('\n');
                }
                return out + "particles " + ParticleEngine.LIVE;
            }
            case "render" -> { return String.join("\n", EntityRenderDispatcher.render(level, player, a.length > 1 ? Float.parseFloat(a[1]) : 0).lines); }
            default -> { return "unknown command"; }
        }
        return "ok";
    }

    // One game tick: the world, the client's particles, then the client tick event.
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
        return DeferredRegister.IDS.entrySet().stream().filter(e -> e.getValue().getPath().equals(name)).findFirst().orElseThrow().getKey();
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

    private static Vec3 vec(String[] a) { return new Vec3(Double.parseDouble(a[a.length - 3]), Double.parseDouble(a[a.length - 2]), Double.parseDouble(a[a.length - 1])); }
}
