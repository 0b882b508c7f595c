// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
// A flat world: solid ground below y = 64 and nothing else.
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public boolean isClientSide() { return false; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
    public Player getNearestPlayer(Entity from, double range) {
        return entities.stream().filter(e -> e instanceof Player && e.isAlive() && e.distanceTo(from) <= range).map(e -> (Player) e).min(Comparator.comparingDouble(from::distanceTo)).orElse(null);
    }
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) if (!e.removed) { e.setOldPosAndRot(); e.tickCount++; e.tick(); }
        entities.removeIf(e -> e.removed);
    }
}
