// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.level;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** A flat world: solid ground below y = 64 and nothing else. */
public class Level {
    public final RandomSource random = new RandomSource();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    /** What happened since the last command: sounds, particles, drops. */
    public final List<String> events = new ArrayList<>();

    public boolean isClientSide() { return false; }
    public DamageSources damageSources() { return damageSources; }
    public void log(String event) { events.add(event); }
    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }
    public List<Entity> getAllEntities() { return entities; }
    public Entity getEntity(int id) { for (Entity e : entities) if (e.getId() == id) return e; return null; }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

    public Player getNearestPlayer(Entity from, double range) {
        Player best = null;
        for (Player p : getEntitiesOfClass(Player.class, from.getBoundingBox().inflate(range), Entity::isAlive)) {
            if (p.distanceTo(from) <= range && (best == null || p.distanceTo(from) < best.distanceTo(from))) best = p;
        }
        return best;
    }

    public BlockHitResult clip(ClipContext context) {
        Vec3 a = context.from, b = context.to;
        if (b.y >= 64 || a.y < 64) return new BlockHitResult(a.y < 64 ? a : b, a.y < 64 ? HitResult.Type.BLOCK : HitResult.Type.MISS);
        return new BlockHitResult(a.lerp(b, (a.y - 64) / (a.y - b.y)), HitResult.Type.BLOCK);
    }

    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        log("sound " + sound.location());
    }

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
