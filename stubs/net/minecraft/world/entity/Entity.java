// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.damagesource.*;
import java.util.UUID;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Entity {
    static int nextId = 1;
    final int id = nextId++;
    final String uuid = UUID.randomUUID().toString();
    final EntityType<?> type;
    final Level level;
    protected final SynchedEntityData entityData;
    public int tickCount;
    public double xo, yo, zo;
    public float yRotO, xRotO, yRot, xRot;
    public Vec3 position = Vec3.ZERO;
    public boolean removed, noGravity;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);
    public void tick() {}
    public void setOldPosAndRot() { xo = getX(); yo = getY(); zo = getZ(); yRotO = yRot; xRotO = xRot; }
    public int getId() { return id; }
    public String getStringUUID() { return uuid; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 getPosition(float partialTick) { return new Vec3(xo, yo, zo).lerp(position, partialTick); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public float getBbWidth() { return type.width; }
    public float getBbHeight() { return type.height; }
    public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + getBbHeight(), getZ() + w); }
    public AABB getBoundingBoxForCulling() { return getBoundingBox(); }
    /**
     * Eye height is the height times 0.85 for every type here, while Minecraft lets a type set its
     * own, such as the player's 1.62 blocks.
     */
    public float getEyeHeight() { return getBbHeight() * 0.85F; }
    public Vec3 getEyePosition() { return position.add(0, getEyeHeight(), 0); }
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(xRot, yRot); }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    public DamageSources damageSources() { return new DamageSources(); }
    public void playSound(net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {}
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public double distanceTo(Entity other) { return position.distanceTo(other.position); }
    /**
     * The range is a fixed 128 blocks here, while Minecraft scales it with the box size and view
     * distance.
     */
    public boolean shouldRender(double x, double y, double z) { return position.distanceTo(new Vec3(x, y, z)) < 128; }
    public Entity getVehicle() { return null; }
    public LivingEntity getControllingPassenger() { return null; }
}
