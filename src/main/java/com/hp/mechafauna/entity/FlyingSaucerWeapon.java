/*
 * Lists the saucer's weapons in a fixed order. Each one pairs a weapon mount, an optional spinning
 * barrel bone and a MechProjectile tracer kind.
 */
package com.hp.mechafauna.entity;

/** The saucer's six weapons: the mount, the spinning barrel (or null) and the tracer each fires. */
public enum FlyingSaucerWeapon {
    /**
     * Only the two gatlings name a barrel bone. For the others barrelBone returns null, so callers
     * must check for it.
     */
    LEFT_GATLING(WeaponMount.SAUCER_1, "weapon_1_barrel", MechProjectile.LASER),
    RIGHT_GATLING(WeaponMount.SAUCER_2, "weapon_2_barrel", MechProjectile.LASER),
    LEFT_PLASMA(WeaponMount.SAUCER_3, null, MechProjectile.CYAN_LASER),
    RIGHT_PLASMA(WeaponMount.SAUCER_4, null, MechProjectile.CYAN_LASER),
    FRONT_PRISM(WeaponMount.SAUCER_5, null, MechProjectile.PRISM_LASER),
    REAR_PRISM(WeaponMount.SAUCER_6, null, MechProjectile.PRISM_LASER);

    private final WeaponMount mount;
    private final String barrelBone;
    /**
     * Holds one of MechProjectile's int kind constants, not an enum value.
     */
    private final int tracerKind;

    FlyingSaucerWeapon(WeaponMount mount, String barrelBone, int tracerKind) {
        this.mount = mount;
        this.barrelBone = barrelBone;
        this.tracerKind = tracerKind;
    }

    public WeaponMount mount() { return mount; }

    /**
     * Delegates to the mount, so the yaw bone always matches the mount.
     */
    public String yawBone() { return mount.yawBone(); }

    public String barrelBone() { return barrelBone; }

    public int tracerKind() { return tracerKind; }
}
