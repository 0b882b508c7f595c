// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
// Walks straight at the goal: the flat world has nothing in the way.
public class PathNavigation {
    final Mob mob;
    Vec3 goal;
    public PathNavigation(Mob mob) { this.mob = mob; }
    public boolean moveTo(Entity target, double speed) { goal = target.position(); return true; }
    public void stop() { goal = null; }
    public void tick() {
        Vec3 to = goal == null ? Vec3.ZERO : goal.subtract(mob.position()).multiply(1, 0, 1);
        if (to.length() < 1) { goal = null; return; }
        mob.setDeltaMovement(to.normalize().scale(mob.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED)));
        mob.yBodyRot = mob.yRot = (float) Math.toDegrees(Math.atan2(-to.x, to.z));
    }
}
