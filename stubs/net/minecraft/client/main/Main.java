// Stand-in for Minecraft.
package net.minecraft.client.main;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.registries.Registries;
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
    public static final Map<Object, EntityRenderer<?, ?>> RENDERERS = new HashMap<>();
    public final ServerLevel level = new ServerLevel();
    public final LocalPlayer player = new LocalPlayer(level);
    public final List<Item> spawnEggTab;

    /**
     * Reads commands from standard input, one to a line, and prints each command with its result.
     * Minecraft's Main instead parses launch options and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main();
        for (String line : new BufferedReader(new InputStreamReader(System.in)).lines().toList()) {
            if (!line.isBlank() && !line.startsWith("#")) System.out.println("> " + line + "\n" + game.run(line.split(" ")));
        }
    }

    // The loader's part: finds the @Mod and @EventBusSubscriber classes and posts the mod bus events in order.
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
        player.position = new Vec3(0, 64, 0);
        level.addFreshEntity(player);
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().connection = new net.minecraft.client.multiplayer.ClientPacketListener();
    }

    static Vec3 at(String[] a, int i) { return new Vec3(Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2])); }

    public String run(String... a) {
        StringBuilder out = new StringBuilder();
        switch (a[0]) {
            case "summon" -> {
                Entity e = ((EntityType<?>) DeferredRegister.IDS.entrySet().stream().filter(x -> x.getValue().getPath().equals(a[1])).findFirst().orElseThrow().getKey()).create(level);
                e.position = at(a, 2);
                e.setOldPosAndRot();
                level.addFreshEntity(e);
                out.append("summoned ").append(e.getType()).append(" id=").append(e.getId());
            }
            case "player" -> player.position = at(a, 1);
            case "look" -> {
                Vec3 d = at(a, 1).subtract(player.getEyePosition());
                player.yRot = (float) Math.toDegrees(Math.atan2(-d.x, d.z));
                player.xRot = (float) -Math.toDegrees(Math.atan2(d.y, d.horizontalDistance()));
            }
            case "hurt" -> out.append(((LivingEntity) level.getEntity(Integer.parseInt(a[1]))).hurtServer(level, player.damageSources().mobAttack(player), Float.parseFloat(a[2])) ? "hurt" : "not hurt");
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    level.tick();
                    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                }
            }
            case "entities" -> {
                for (Entity x : level.entities) {
                    out.append(x.getId()).append(' ').append(x.getType()).append(' ').append(x.position);
                    if (x instanceof LivingEntity l) out.append(" health=").append(l.health);
                    try { Object action = x.getClass().getMethod("getActiveAction").invoke(x); out.append(" action=").append(action); } catch (ReflectiveOperationException ignored) { }
                    out.append('\n');
                }
            }
            case "render" -> {
                Vec3 eye = player.getEyePosition();
                SubmitNodeCollector collector = new SubmitNodeCollector(eye);
                for (Entity e : level.entities) {
                    EntityRenderer renderer = RENDERERS.get(e.getType());
                    if (renderer == null) continue;
                    boolean visible = renderer.shouldRender(e, new net.minecraft.client.renderer.culling.Frustum(eye, player.getLookAngle()), eye.x, eye.y, eye.z);
                    collector.lines.add(e.getId() + " " + e.getType() + " shouldRender=" + visible);
                    if (!visible) continue;
                    EntityRenderState state = renderer.createRenderState();
                    renderer.extractRenderState(e, state, a.length > 1 ? Float.parseFloat(a[1]) : 0);
                    PoseStack pose = new PoseStack();
                    pose.translate(state.x - eye.x, state.y - eye.y, state.z - eye.z);
                    renderer.submit(state, pose, collector, null);
                }
                out.append(String.join("\n", collector.lines));
            }
            default -> out.append("unknown command");
        }
        return out.toString();
    }
}
