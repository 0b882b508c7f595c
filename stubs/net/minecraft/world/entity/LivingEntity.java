// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    public int deathTime;
    public float yBodyRot, yBodyRotO, xxa, zza;
    private ItemStack mainHand = ItemStack.EMPTY, useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED); }
    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    @Override public void setOldPosAndRot() { super.setOldPosAndRot(); yBodyRotO = yBodyRot; }
    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isDeadOrDying() || amount <= 0) return false;
        health = Math.max(0, health - amount);
        if (isDeadOrDying()) { dropCustomDeathLoot(level, source, true); stopRiding(); }
        return true;
    }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { level.log("drop " + stack + " at " + position()); }
    @Override public void tick() {
        super.tick();
        if (isDeadOrDying()) { if (++deathTime >= 20) discard(); return; }
        if (!useItem.isEmpty()) useItem.getItem().onUseTick(level(), this, useItem, --useItemRemaining);
        aiStep();
    }
    public void aiStep() {
        if (isPassenger()) return;
        Vec3 input = new Vec3(xxa, 0, zza);
        if (getControllingPassenger() instanceof Player rider) { input = getRiddenInput(rider, input); tickRidden(rider, input); }
        travel(input);
        for (Entity passenger : getPassengers()) passenger.setPos(position().add(0, getBbHeight(), 0));
    }
    protected Vec3 getRiddenInput(Player rider, Vec3 input) { return new Vec3(rider.xxa, 0, rider.zza); }
    protected void tickRidden(Player rider, Vec3 input) {}
    protected float getRiddenSpeed(Player rider) { return (float) getAttributeValue(Attributes.MOVEMENT_SPEED); }
    // Input is relative to the yaw; a mover without gravity takes its y as climb. Ground is y = 64.
    public void travel(Vec3 input) {
        Vec3 v = getDeltaMovement();
        if (input.lengthSqr() > 1.0E-6) {
            float speed = getControllingPassenger() instanceof Player rider ? getRiddenSpeed(rider) : (float) getAttributeValue(Attributes.MOVEMENT_SPEED) * 0.3F;
            double s = Math.sin(Math.toRadians(getYRot())), c = Math.cos(Math.toRadians(getYRot()));
            v = new Vec3((input.x * c - input.z * s) * speed, isNoGravity() ? input.y * speed : v.y, (input.z * c + input.x * s) * speed);
        }
        if (!isNoGravity()) v = v.add(0, -0.08, 0);
        Vec3 p = position().add(v);
        if (p.y <= 64) { p = new Vec3(p.x, 64, p.z); v = new Vec3(v.x, 0, v.z); }
        setPos(p);
        setDeltaMovement(new Vec3(v.x * 0.6, isNoGravity() ? v.y * 0.6 : v.y, v.z * 0.6));
    }
    public ItemStack getMainHandItem() { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; }
    public void startUsingItem(InteractionHand hand) { useItem = mainHand; useItemRemaining = useItem.getItem().getUseDuration(useItem, this); }
    public boolean isUsingItem() { return !useItem.isEmpty() && useItemRemaining > 0; }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; }
}
