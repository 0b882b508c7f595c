// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;
// A flat world: solid ground below y = 64, the only thing that stops a ray, and nothing else.
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    /**
     * Always false in this stub, unlike Minecraft's client levels.
     */
    public boolean isClientSide() { return false; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
    public Player getNearestPlayer(Entity from, double range) {
        return entities.stream().filter(e -> e instanceof Player && e.isAlive() && e.distanceTo(from) <= range).map(e -> (Player) e).min(Comparator.comparingDouble(from::distanceTo)).orElse(null);
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, java.util.function.Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && e.isAlive() && box.intersects(e.getBoundingBox())).map(type::cast).filter(filter).toList();
    }
    public HitResult clip(ClipContext c) {
        Vec3 d = c.getTo().subtract(c.getFrom());
        double t = (64 - c.getFrom().y) / d.y;
        return new HitResult(t >= 0 && t <= 1 ? c.getFrom().add(d.scale(t)) : c.getTo());
    }
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) if (!e.removed) { e.setOldPosAndRot(); e.tickCount++; e.tick(); }
        entities.removeIf(e -> e.removed);
    }
}
