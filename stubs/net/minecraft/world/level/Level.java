// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;
// A flat world: solid ground below y = 64 and nothing else.
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    // What happened since the start last reported: sounds, particles, drops.
    public final List<String> events = new ArrayList<>();
    public boolean isClientSide() { return false; }
    public DamageSources damageSources() { return damageSources; }
    public void log(String event) { events.add(event); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return new ArrayList<>(entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList());
    }
    public Player getNearestPlayer(Entity from, double range) {
        return getEntitiesOfClass(Player.class, from.getBoundingBox().inflate(range), p -> p.isAlive() && p.distanceTo(from) <= range).stream()
                .min(Comparator.comparingDouble(p -> p.distanceTo(from))).orElse(null);
    }
    public BlockHitResult clip(ClipContext c) {
        Vec3 a = c.from(), b = c.to();
        if (a.y < 64) return new BlockHitResult(a, HitResult.Type.BLOCK);
        return b.y >= 64 ? new BlockHitResult(b, HitResult.Type.MISS) : new BlockHitResult(a.lerp(b, (a.y - 64) / (a.y - b.y)), HitResult.Type.BLOCK);
    }
    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { log("sound " + sound.location()); }
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            e.setOldPosAndRot();
            e.tickCount++;
            e.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
