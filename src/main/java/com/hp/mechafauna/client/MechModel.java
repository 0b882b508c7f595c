/*
 * Resolves the model, texture and animation assets for an animated hostile mob from one name.
 * After animation it rewrites chosen bones per mob type so that turrets, guns and lenses face
 * their targets. applyBoneTransforms picks a branch by the entity's concrete type and calls
 * aimWeapon for each mount. aimWeapon picks a world-space target point, builds the mount's parent
 * transform from the WeaponPose for this model name, and writes the resulting yaw and pitch into
 * the mount's bones. Both the texture swap and the bone work read the entity from a
 * MechLivingRenderState, so the renderer must store it there during extraction.
 */
package com.hp.mechafauna.client;

import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.GeoRenderState;
import com.geckolib.renderer.base.RenderPassInfo;
import com.hp.mechafauna.entity.AnimatedHostileMob;
import com.hp.mechafauna.entity.FlameCrawler;
import com.hp.mechafauna.entity.FlyingSaucerBoss;
import com.hp.mechafauna.entity.FlyingSaucerWeapon;
import com.hp.mechafauna.entity.HeavyMech;
import com.hp.mechafauna.entity.MechanicalDrone;
import com.hp.mechafauna.entity.MechanicalSpider;
import com.hp.mechafauna.entity.MechanicalTank;
import com.hp.mechafauna.entity.MilitaryDrone;
import com.hp.mechafauna.entity.PrismSentinel;
import com.hp.mechafauna.entity.WeaponMount;
import com.hp.mechafauna.entity.WeaponPose;

import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4d;

/**
 * The GeckoLib model shared by every mechafauna mob. Asset paths are derived from the model
 * name; the dead Mechanical Spider swaps to a dedicated overload texture at draw time.
 */
public final class MechModel<T extends AnimatedHostileMob> extends GeoModel<T> {
    private final Identifier model;
    private final Identifier texture;
    private final Identifier animation;
    /**
     * Kept so aimWeapon can select the WeaponPose matching this model.
     */
    private final String modelName;

    /**
     * All three identifiers use the mechafauna namespace. Model and animation use the bare name as
     * their path, while the texture wraps it, so a name n gives textures/entity/n.png.
     */
    public MechModel(String modelName) {
        this.modelName = modelName;
        this.model = Identifier.fromNamespaceAndPath("mechafauna", modelName);
        this.texture = Identifier.fromNamespaceAndPath("mechafauna", "textures/entity/" + modelName + ".png");
        this.animation = Identifier.fromNamespaceAndPath("mechafauna", modelName);
    }

    public Identifier getModelResource(GeoRenderState renderState) {
        return model;
    }

    public Identifier getTextureResource(GeoRenderState renderState) {
        // The dead Mechanical Spider swaps to a shared scorched overload texture.
        if (renderState instanceof MechLivingRenderState living
                && living.entity instanceof MechanicalSpider spider && spider.isDeadOrDying()) {
            // A new identifier is built on each call while the spider is dying. Any other render
            // state type, or a spider that is alive, falls through to the base texture.
            return Identifier.fromNamespaceAndPath("mechafauna",
                    "textures/entity/mechanical_spider_overload.png");
        }
        return texture;
    }

    @Override
    public Identifier getAnimationResource(T entity) {
        return animation;
    }

    /**
     * A null or non-AnimatedHostileMob entity returns at once and leaves the animated pose
     * untouched. Each matching branch returns, so if one listed type extends another, only the
     * earlier branch runs for it.
     */
    public void applyBoneTransforms(RenderPassInfo<? extends MechLivingRenderState> renderPass, BoneSnapshots bones) {
        if (!(renderPass.renderState().entity instanceof AnimatedHostileMob animatedMob)) return;
        float partialTick = renderPass.renderState().getPartialTick();

        if (animatedMob instanceof FlyingSaucerBoss boss) {
            // Adds to the animated rotation rather than replacing it, turning 0.025 rad per tick.
            // For example, tickCount 100 with partialTick 0.5 adds 100.5 × 0.025 = 2.5125 rad.
            bones.ifPresent("core_rings", bone -> bone.setRotY(bone.getRotY() + (boss.tickCount + partialTick) * 0.025F));
            for (FlyingSaucerWeapon weapon : FlyingSaucerWeapon.values()) {
                // A destroyed weapon hides its yaw bone and that bone's children, yet it is still
                // aimed below; only its visibility changes.
                boolean destroyed = boss.isWeaponDestroyed(weapon.ordinal());
                bones.ifPresent(weapon.yawBone(), bone -> {
                    bone.skipRender(destroyed);
                    bone.skipChildrenRender(destroyed);
                });
                aimWeapon(animatedMob, weapon.mount(), partialTick, bones);
                if (weapon.barrelBone() != null) {
                    // The barrel spin is set as an absolute X rotation, replacing any animated X
                    // value, at 0.48 rad per tick.
                    bones.ifPresent(weapon.barrelBone(), bone -> bone.setRotX((boss.tickCount + partialTick) * 0.48F));
                }
            }
            return;
        }

        if (animatedMob instanceof MechanicalTank tank) {
            // An empty cannon override becomes null, which makes aimWeapon fall back to its normal
            // target selection.
            aimWeapon(animatedMob, WeaponMount.TANK_CANNON, partialTick, bones, tank.getCannonAimOverride(partialTick).orElse(null));
            return;
        }

        if (animatedMob instanceof MilitaryDrone) {
            aimWeapon(animatedMob, WeaponMount.MILITARY_DRONE_GUN, partialTick, bones);
            // Like the saucer rings, the spin adds to the animated Z rotation, at 0.45 rad per
            // tick.
            bones.ifPresent("gun_spin", bone -> bone.setRotZ(bone.getRotZ() + (animatedMob.tickCount + partialTick) * 0.45F));
            return;
        }

        if (animatedMob instanceof MechanicalDrone) {
            aimWeapon(animatedMob, WeaponMount.DRONE_GUN, partialTick, bones);
            return;
        }

        if (animatedMob instanceof HeavyMech mech) {
            aimWeapon(animatedMob, WeaponMount.MECH_GUN, partialTick, bones);
            // The gun follows the usual target, while the missile mount is aimed at the point the
            // mech supplies as its missile override.
            aimWeapon(animatedMob, WeaponMount.MECH_MISSILES, partialTick, bones, mech.getMissileAimOverride(partialTick));
            return;
        }

        if (animatedMob instanceof FlameCrawler) {
            aimWeapon(animatedMob, WeaponMount.FLAME_CRAWLER, partialTick, bones);
            return;
        }

        // Only while the sentinel performs an action. At other times its bones keep the pure
        // animation pose.
        if (animatedMob instanceof PrismSentinel sentinel && sentinel.isPerformingAction()) {
            bones.ifPresent("body", bone -> bone.setRotX(bone.getRotX() + sentinel.getBodyTiltRadians(partialTick)));

            WeaponMount.Aim laserAim = sentinel.getLaserAim(partialTick);
            // The lens bones take absolute rotations with the unused axes zeroed, so the laser aim
            // fully replaces the animation on them.
            bones.ifPresent("lens_yaw", bone -> {
                bone.setRotX(0.0F);
                bone.setRotY(laserAim.yaw());
                bone.setRotZ(0.0F);
            });
            bones.ifPresent("lens_pitch", bone -> {
                bone.setRotX(laserAim.pitch());
                bone.setRotY(0.0F);
                bone.setRotZ(0.0F);
            });
        }
    }

    /**
     * Aims at the default target, with no override point.
     */
    private WeaponMount.Aim aimWeapon(AnimatedHostileMob mob, WeaponMount mount, float partialTick, BoneSnapshots bones) {
        return aimWeapon(mob, mount, partialTick, bones, null);
    }

    /**
     * The target point comes from the first source that applies: the override; then, for an owned
     * drone ridden by a player, a point 48 blocks along the rider's look from the eyes; otherwise
     * the combat target's interpolated feet raised by half its bounding box height (a 1.8-tall
     * target gives +0.9). With no target it returns null before touching any bone, leaving the
     * animated pose.
     */
    private WeaponMount.Aim aimWeapon(AnimatedHostileMob mob, WeaponMount mount, float partialTick, BoneSnapshots bones, Vec3 targetOverride) {
        Vec3 targetCenter = targetOverride;
        if (targetCenter == null && mob instanceof MechanicalDrone drone && drone.isOwnedDrone()
                && drone.getControllingPassenger() instanceof Player driver) {
            targetCenter = driver.getEyePosition().add(driver.getLookAngle().scale(48.0));
        } else if (targetCenter == null) {
            LivingEntity target = mob.getCombatTarget();
            if (target == null) return null;
            targetCenter = target.getPosition(partialTick).add(0.0, target.getBbHeight() * 0.5, 0.0);
        }
        if (targetCenter == null) return null;
        // rotLerp interpolates along the shorter way around the circle, so body yaw does not spin
        // when it crosses ±180°.
        float bodyYaw = Mth.rotLerp(partialTick, mob.yBodyRotO, mob.yBodyRot);
        // The parent transform places the mount using the mob's interpolated position, body yaw
        // and model scale. It also uses the current action animation name and elapsed seconds, so
        // the aim follows the animated position of the mount.
        Matrix4d parent = WeaponPose.forModel(modelName).parentTransform(mount,
                WeaponMount.modelToWorld(mob.getPosition(partialTick), bodyYaw, mob.getModelScale()),
                currentAnimation(mob), currentAnimationSeconds(mob, partialTick));
        WeaponMount.Aim aim = mount.aim(parent, targetCenter);
        // The yaw bone gets an absolute Y rotation with X and Z zeroed, which overrides whatever
        // the animation set on it.
        bones.ifPresent(mount.yawBone(), bone -> {
            bone.setRotX(0.0F);
            bone.setRotY(aim.yaw());
            bone.setRotZ(0.0F);
        });
        bones.ifPresent(mount.pitchBone(), bone -> {
            // The saucer boss applies its pitch about Z instead of X; every other mob pitches
            // about X.
            bone.setRotX(mob instanceof FlyingSaucerBoss ? 0.0F : aim.pitch());
            bone.setRotY(0.0F);
            bone.setRotZ(mob instanceof FlyingSaucerBoss ? aim.pitch() : 0.0F);
        });
        return aim;
    }

    /**
     * Returns null when no action is active, and WeaponPose receives that null.
     */
    private String currentAnimation(AnimatedHostileMob mob) {
        String action = mob.getActiveAction();
        return action == null ? null : mob.getActionAnimation(action);
    }

    private double currentAnimationSeconds(AnimatedHostileMob mob, float partialTick) {
        return mob.getActionAnimationSeconds(partialTick);
    }
}
