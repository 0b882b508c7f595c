// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
public abstract class LivingEntity extends Entity {
    final AttributeSupplier attributes;
    public float health, yBodyRot, yBodyRotO, xxa, zza;
    public int deathTime, useTicks;
    public ItemStack mainHand = ItemStack.EMPTY;
    protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }
    protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {}
    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    public void setOldPosAndRot() { super.setOldPosAndRot(); yBodyRotO = yBodyRot; }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isDeadOrDying() || amount <= 0) return false;
        health = Math.max(0, health - amount);
        if (isDeadOrDying()) { dropCustomDeathLoot(level, source, true); stopRiding(); }
        return true;
    }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { level.events.add("drop " + stack + " at " + position); }
    public void tick() {
        super.tick();
        if (isDeadOrDying()) { if (++deathTime >= 20) discard(); return; }
        if (useTicks > 0) mainHand.getItem().onUseTick(level(), this, mainHand, --useTicks);
        aiStep();
    }
    // Riders steer by their input, relative to the yaw; a mover without gravity climbs by its y. The ground is y = 64.
    public void aiStep() {
        if (vehicle != null) return;
        Vec3 input = new Vec3(xxa, 0, zza), v = deltaMovement;
        float speed = 0.2F;
        if (getControllingPassenger() instanceof Player rider) { tickRidden(rider, input = getRiddenInput(rider, input)); speed = getRiddenSpeed(rider); }
        double s = Math.sin(Math.toRadians(yRot)), c = Math.cos(Math.toRadians(yRot));
        if (input.length() > 0) v = new Vec3((input.x * c - input.z * s) * speed, noGravity ? input.y * speed : v.y, (input.z * c + input.x * s) * speed);
        v = v.add(0, noGravity ? 0 : -0.08, 0);
        Vec3 p = position.add(v);
        if (p.y <= 64) { p = p.add(0, 64 - p.y, 0); v = v.multiply(1, 0, 1); }
        position = p;
        deltaMovement = v.multiply(0.6, noGravity ? 0.6 : 1, 0.6);
        for (Entity passenger : passengers) passenger.position = p.add(0, getBbHeight(), 0);
    }
    protected Vec3 getRiddenInput(Player rider, Vec3 input) { return new Vec3(rider.xxa, 0, rider.zza); }
    protected void tickRidden(Player rider, Vec3 input) {}
    protected float getRiddenSpeed(Player rider) { return 0.3F; }
    public ItemStack getMainHandItem() { return mainHand; }
    public void startUsingItem(net.minecraft.world.InteractionHand hand) { useTicks = mainHand.getItem().getUseDuration(mainHand, this); }
}
