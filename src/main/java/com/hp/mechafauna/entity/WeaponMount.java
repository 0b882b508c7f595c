/*
 * Names each weapon's base bone, from which the yaw, pitch and muzzle bone names are built. It
 * also turns a world-space target into the radian angles that point that weapon at it. aim expects
 * the yaw bone's parent frame, as WeaponPose.parentTransform builds on top of modelToWorld.
 */
package com.hp.mechafauna.entity;

import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4d;
import org.joml.Quaternionf;
import org.joml.Vector3d;

/** The weapons' bones. A barrel points along model -Z and pitches about X; the saucer's point along +X and pitch about Z. */
public enum WeaponMount {
    TANK_CANNON("cannon"), MILITARY_DRONE_GUN("gun"), DRONE_GUN("gun"), MECH_GUN("gun"), MECH_MISSILES("missile"), FLAME_CRAWLER("flamer"),
    SAUCER_1("weapon_1"), SAUCER_2("weapon_2"), SAUCER_3("weapon_3"), SAUCER_4("weapon_4"), SAUCER_5("weapon_5"), SAUCER_6("weapon_6");

    private final String bone;

    WeaponMount(String bone) { this.bone = bone; }

    public record Aim(float yaw, float pitch) {
    }

    public String yawBone() { return bone + "_yaw"; }

    public String pitchBone() { return bone + "_pitch"; }

    public String muzzleBone() { return bone + "_muzzle"; }

    /**
     * The axis follows the constant's name, so a new saucer mount must keep the SAUCER prefix.
     */
    boolean pitchesAboutZ() { return name().startsWith("SAUCER"); }

    public Aim aim(Matrix4d parent, Vec3 target) {
        // Inverting a copy leaves the caller's matrix unchanged and puts the target in the yaw
        // pivot's local space.
        Vector3d p = new Matrix4d(parent).invert().transformPosition(new Vector3d(target.x, target.y, target.z));
        float pitch = (float) Math.atan2(p.y, Math.sqrt(p.x * p.x + p.z * p.z));
        // Yaw is 0 when the target lies straight along the barrel: at (0,0,-1) for barrels, or at
        // (1,0,0) for saucer weapons.
        return new Aim((float) (pitchesAboutZ() ? Math.atan2(-p.z, p.x) : Math.atan2(-p.x, -p.z)), pitch);
    }

    public static Matrix4d modelToWorld(Vec3 position, float bodyYaw, float scale) {
        // Dividing by 16 turns model units into blocks: at scale 1, a pivot 16 units up sits one
        // block above position.
        return new Matrix4d().translation(position.x, position.y, position.z).rotateY(Math.toRadians(180 - bodyYaw)).scale(scale / 16.0);
    }

    public static Quaternionf projectileRotation(float yaw, float pitch) {
        return new Quaternionf().rotationY((float) Math.toRadians(-yaw)).rotateX((float) Math.toRadians(pitch));
    }
}
