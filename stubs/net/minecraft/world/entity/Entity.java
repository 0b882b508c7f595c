// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Entity {
    static int nextId = 1;
    final int id = nextId++;
    final String uuid = UUID.randomUUID().toString();
    final EntityType<?> type;
    final Level level;
    protected final SynchedEntityData entityData;
    protected final net.minecraft.util.RandomSource random = new net.minecraft.util.RandomSource();
    public int tickCount, fireTicks;
    public double xo, yo, zo;
    public float yRotO, xRotO, yRot, xRot;
    public Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    public boolean removed, noGravity;
    public Entity vehicle;
    public final List<Entity> passengers = new ArrayList<>();
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
    public void tick() { if (fireTicks > 0 && fireTicks-- % 20 == 0 && level instanceof ServerLevel s) hurtServer(s, damageSources().onFire(), 1); }
    public void setOldPosAndRot() { xo = getX(); yo = getY(); zo = getZ(); yRotO = yRot; xRotO = xRot; }
    public int getId() { return id; }
    public String getStringUUID() { return uuid; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public DamageSources damageSources() { return level.damageSources; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 getPosition(float partialTick) { return new Vec3(xo, yo, zo).lerp(position, partialTick); }
    public void setPos(Vec3 pos) { position = pos; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getBbWidth() { return type.width; }
    public float getBbHeight() { return type.height; }
    public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + getBbHeight(), getZ() + w); }
    public AABB getBoundingBoxForCulling() { return getBoundingBox(); }
    public float getEyeHeight() { return getBbHeight() * 0.85F; }
    public Vec3 getEyePosition() { return position.add(0, getEyeHeight(), 0); }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public void igniteForSeconds(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
    public void discard() { removed = true; stopRiding(); }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    public double distanceTo(Entity other) { return position.distanceTo(other.position); }
    public double distanceToSqr(Vec3 point) { return position.distanceToSqr(point); }
    public boolean shouldRender(double x, double y, double z) { return distanceToSqr(new Vec3(x, y, z)) < 128 * 128; }
    public InteractionResult interact(net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public Entity getVehicle() { return vehicle; }
    public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public LivingEntity getControllingPassenger() { return null; }
    public boolean startRiding(Entity ridden) { stopRiding(); vehicle = ridden; return ridden.passengers.add(this); }
    public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
}
