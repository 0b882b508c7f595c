// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
// Walks straight at the goal: the flat world has nothing in the way.
public class PathNavigation {
    private final Mob mob;
    private Vec3 goal;
    private double speed;
    public PathNavigation(Mob mob) { this.mob = mob; }
    public boolean moveTo(Entity target, double speed) { goal = target.position(); this.speed = speed; return true; }
    public void stop() { goal = null; }
    public void tick() {
        if (goal == null) return;
        Vec3 to = goal.subtract(mob.position());
        if (to.horizontalDistance() < 1) { stop(); return; }
        Vec3 step = new Vec3(to.x, 0, to.z).normalize().scale(speed * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        mob.setDeltaMovement(new Vec3(step.x, mob.getDeltaMovement().y, step.z));
        mob.setYRot((float) Math.toDegrees(Math.atan2(-to.x, to.z)));
        mob.yBodyRot = mob.getYRot();
    }
}
