// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;
// A flat world: solid ground below y = 64 and nothing else.
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    // What happened since the start last reported it: sounds, particles, drops.
    public final List<String> events = new ArrayList<>();
    public final net.minecraft.world.damagesource.DamageSources damageSources = new net.minecraft.world.damagesource.DamageSources();
    public boolean isClientSide() { return false; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return new ArrayList<>(entities.stream().filter(e -> type.isInstance(e) && !e.removed && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList());
    }
    public Player getNearestPlayer(Entity from, double range) {
        return getEntitiesOfClass(Player.class, from.getBoundingBox().inflate(range), Entity::isAlive).stream().min(Comparator.comparingDouble(from::distanceTo)).filter(p -> p.distanceTo(from) <= range).orElse(null);
    }
    public BlockHitResult clip(ClipContext c) {
        Vec3 a = c.from(), b = c.to();
        return a.y < 64 || b.y < 64 ? new BlockHitResult(a.y < 64 ? a : a.lerp(b, (a.y - 64) / (a.y - b.y)), HitResult.Type.BLOCK) : new BlockHitResult(b, HitResult.Type.MISS);
    }
    public void playSound(Entity except, double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) { events.add("sound " + sound.location()); }
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) if (!e.removed) { e.setOldPosAndRot(); e.tickCount++; e.tick(); }
        entities.removeIf(Entity::isRemoved);
    }
}
