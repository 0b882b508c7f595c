// Stand-in for Minecraft.
package net.minecraft.client.main;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.*;
// The client start: does the loader's part, then runs commands read one a line.
public class Main {
    public final net.minecraft.server.level.ServerLevel level = new net.minecraft.server.level.ServerLevel();
    public final net.minecraft.client.player.LocalPlayer player = new net.minecraft.client.player.LocalPlayer(level);
    public final List<Item> spawnEggTab;

    public static void main(String[] args) throws Exception {
        Main game = new Main();
        for (String line : new BufferedReader(new InputStreamReader(System.in)).lines().toList()) {
            if (!line.isBlank() && !line.startsWith("#")) System.out.println("> " + line + "\n" + game.run(line.split(" +")));
        }
    }

    // Finds the @Mod class and the @EventBusSubscriber classes, then posts the mod bus events in NeoForge's order.
    public Main() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        var container = new net.neoforged.fml.ModContainer();
        Path root = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path p : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> c = Class.forName(root.relativize(p).toString().replace(File.separatorChar, '.').replace(".class", ""), false, getClass().getClassLoader());
            if (c.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(c);
            if (c.isAnnotationPresent(Mod.class)) c.getConstructors()[0].newInstance(modBus, container);
        }
        for (Object key : List.of(Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.ITEM, Registries.PARTICLE_TYPE, Registries.CREATIVE_MODE_TAB)) modBus.post(new RegisterEvent(key));
        modBus.post(new net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent());
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        spawnEggTab = modBus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS)).added;
        for (Event e : List.of(new RegisterKeyMappingsEvent(), new RegisterRenderPipelinesEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent(),
                new net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent())) modBus.post(e);
        container.serverConfigs.forEach(spec -> spec.load());
        player.setPos(new Vec3(0, 64, 0));
        level.addFreshEntity(player);
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().connection = new net.minecraft.client.multiplayer.ClientPacketListener();
    }

    // Runs one command and says what it did.
    public String run(String... a) {
        Entity e = a.length > 1 && a[1].matches("\\d+") ? level.getEntity(Integer.parseInt(a[1])) : null;
        Vec3 at = a.length > 3 ? new Vec3(Double.parseDouble(a[a.length - 3]), Double.parseDouble(a[a.length - 2]), Double.parseDouble(a[a.length - 1])) : null;
        switch (a[0]) {
            case "summon" -> {
                e = ((EntityType<?>) lookup(a[1])).create(level);
                e.position = at;
                e.setOldPosAndRot();
                level.addFreshEntity(e);
                return "summoned " + e.getType() + " id=" + e.getId();
            }
            case "player" -> player.position = at;
            case "look" -> {
                Vec3 d = at.subtract(player.getEyePosition());
                player.yRot = (float) Math.toDegrees(Math.atan2(-d.x, d.z));
                player.xRot = (float) Math.toDegrees(-Math.atan2(d.y, d.horizontalDistance()));
            }
            case "hold" -> player.mainHand = new ItemStack((Item) lookup(a[1]));
            case "use" -> {
                String result = "use " + player.mainHand.getItem().use(level, player, InteractionHand.MAIN_HAND);
                for (int i = Integer.parseInt(a[1]); i > 0 && player.useTicks > 0; i--) tick();
                player.useTicks = 0;
                return result + events();
            }
            case "interact" -> { return "interact " + e.interact(player, InteractionHand.MAIN_HAND); }
            case "hurt" -> { return "hurt " + e.hurtServer(level, level.damageSources.playerAttack(player), Float.parseFloat(a[2])) + events(); }
            case "key" -> key(a[1]).setDown(a[2].equals("press"));
            case "mouse" -> {
                int button = a[1].equals("left") ? 0 : 1, action = a[2].equals("press") ? 1 : 0;
                if (NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, action)).isCanceled()) return "taken by the mod";
                KeyMapping.set(com.mojang.blaze3d.platform.InputConstants.Type.MOUSE.getOrCreate(button), action == 1);
            }
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) tick();
                return "ticked " + a[1] + events();
            }
            case "entities" -> {
                StringBuilder out = new StringBuilder();
                for (Entity x : level.entities) {
                    out.append(x.getId()).append(' ').append(x.getType()).append(' ').append(x.position);
                    if (x instanceof LivingEntity l) out.append(" health=").append(l.health).append(x.fireTicks > 0 ? " burning" : "");
                    if (x.vehicle != null) out.append(" riding ").append(x.vehicle.getId());
                    try { out.append(" action=").append(x.getClass().getMethod("getActiveAction").invoke(x)); } catch (ReflectiveOperationException ignored) { }
                    out.append('\n');
                }
                return out.toString();
            }
            case "render" -> { return String.join("\n", EntityRenderDispatcher.render(level.entities, player, a.length > 1 ? Float.parseFloat(a[1]) : 0).lines); }
            default -> { return "unknown command"; }
        }
        return "ok";
    }

    // One game tick: the world, then the client tick event.
    public void tick() {
        level.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    String events() {
        String out = String.join("\n  ", new LinkedHashSet<>(level.events));
        level.events.clear();
        return out.isEmpty() ? "" : "\n  " + out;
    }

    static Object lookup(String name) {
        return DeferredRegister.IDS.entrySet().stream().filter(e -> e.getValue().getPath().equals(name)).findFirst().orElseThrow().getKey();
    }

    static KeyMapping key(String name) {
        Options o = Minecraft.getInstance().options;
        return Map.of("forward", o.keyUp, "back", o.keyDown, "left", o.keyLeft, "right", o.keyRight, "jump", o.keyJump, "attack", o.keyAttack)
                .getOrDefault(name, RegisterKeyMappingsEvent.MAPPINGS.stream().filter(k -> k.getName().endsWith(name)).findFirst().orElse(null));
    }
}
