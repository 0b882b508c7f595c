/*
 * Builds glowing geometry as quads on a vertex consumer. Almost every shape is a call to band,
 * which sweeps a strip of quads between two circles. frame supplies two perpendicular axes for
 * shapes that follow an arbitrary direction. Colour is flat per shape, while alpha can fade from
 * the first circle (a0) to the second (a1). Every position passes through the given matrix as it
 * is added.
 */
package com.hp.mechafauna.client;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/** Quad builders for the glowing effects: each shape is a band between two circles, or a sphere. */
public final class VfxShapes {
    /**
     * X and Z span the horizontal plane, so the rings, discs and walls built on them lie flat or
     * stand upright.
     */
    private static final Vec3 X = new Vec3(1, 0, 0);
    private static final Vec3 Z = new Vec3(0, 0, 1);
    private static final double TURN = Math.PI * 2;

    private VfxShapes() {
    }

    /**
     * Width is split evenly about the radius: radius 2 and width 0.5 give a band from 1.75 to
     * 2.25.
     */
    public static void flatRing(VertexConsumer b, Matrix4f m, Vec3 c, double radius, double width, int segments, double rotation, float r, float g, float bl, float a) {
        band(b, m, c, c, X, Z, radius - width / 2, radius + width / 2, segments, rotation, rotation + TURN, r, g, bl, a, a);
    }

    public static void dashedRing(VertexConsumer b, Matrix4f m, Vec3 c, double radius, double width, int dashes, double rotation, float r, float g, float bl, float a) {
        for (int i = 0; i < dashes; i++) {
            double from = rotation + TURN * i / dashes;
            // Each dash covers half of its share of the turn, π/dashes out of 2π/dashes, which
            // leaves an equal gap. With 8 dashes each dash spans 22.5° in two quads.
            band(b, m, c, c, X, Z, radius - width / 2, radius + width / 2, 2, from, from + Math.PI / dashes, r, g, bl, a, a);
        }
    }

    public static void disc(VertexConsumer b, Matrix4f m, Vec3 c, double radius, int segments, float r, float g, float bl, float a) {
        // An inner radius of 0 collapses one edge of every quad onto the centre, turning the band
        // into a fan.
        band(b, m, c, c, X, Z, 0, radius, segments, 0, TURN, r, g, bl, a, a);
    }

    public static void ribbon(VertexConsumer b, Matrix4f m, Vec3 from, Vec3 to, double width, float r, float g, float bl, float a) {
        // Widened along frame's first axis, which is horizontal except for near-vertical segments,
        // where it is X.
        Vec3 side = frame(to.subtract(from))[0].scale(width / 2);
        quad(b, m, from.subtract(side), from.add(side), to.add(side), to.subtract(side), r, g, bl, a, a);
    }

    public static void cylinder(VertexConsumer b, Matrix4f m, Vec3 base, Vec3 axis, double length, double radius, float r, float g, float bl, float a) {
        // axis is normalized, so only its direction matters and length alone sets how far the
        // cylinder reaches.
        tube(b, m, base, base.add(axis.normalize().scale(length)), radius, radius, 12, r, g, bl, a, a);
    }

    public static void wall(VertexConsumer b, Matrix4f m, Vec3 c, double radius, double height, int segments, float r, float g, float bl, float a) {
        // Alpha fades from a at the base to 0 at the top, height blocks up.
        band(b, m, c, c.add(0, height, 0), X, Z, radius, radius, segments, 0, TURN, r, g, bl, a, 0);
    }

    public static void tube(VertexConsumer b, Matrix4f m, Vec3 from, Vec3 to, double r0, double r1, int segments, float r, float g, float bl, float a0, float a1) {
        Vec3[] f = frame(to.subtract(from));
        band(b, m, from, to, f[0], f[1], r0, r1, segments, 0, TURN, r, g, bl, a0, a1);
    }

    public static void axisRing(VertexConsumer b, Matrix4f m, Vec3 c, Vec3 axis, double radius, double width, int segments, double rotation, float r, float g, float bl, float a) {
        Vec3[] f = frame(axis);
        band(b, m, c, c, f[0], f[1], radius - width / 2, radius + width / 2, segments, rotation, rotation + TURN, r, g, bl, a, a);
    }

    public static void sphere(VertexConsumer b, Matrix4f m, Vec3 c, double radius, int stacks, int slices, float r, float g, float bl, float a) {
        for (int i = 0; i < stacks * slices; i++) {
            // A single loop walks stacks × slices cells: integer division i / slices picks the
            // stack and i % slices the slice. With 4 stacks and 8 slices, i = 10 is stack 1, slice
            // 2, which covers pitch π/4 to π/2 and yaw π/2 to 3π/4.
            double p0 = Math.PI * (i / slices) / stacks, p1 = p0 + Math.PI / stacks, y0 = TURN * (i % slices) / slices, y1 = y0 + TURN / slices;
            quad(b, m, spherePoint(c, radius, p0, y0), spherePoint(c, radius, p0, y1), spherePoint(c, radius, p1, y1), spherePoint(c, radius, p1, y0), r, g, bl, a, a);
        }
    }

    public static Vec3 spherePoint(Vec3 c, double radius, double pitch, double yaw) {
        // Pitch is measured from the +Y pole: 0 is the top, π is the bottom, and at π/2 a yaw of 0
        // points to +X.
        return c.add(Math.sin(pitch) * Math.cos(yaw) * radius, Math.cos(pitch) * radius, Math.sin(pitch) * Math.sin(yaw) * radius);
    }

    static void band(VertexConsumer b, Matrix4f m, Vec3 c0, Vec3 c1, Vec3 u, Vec3 v, double r0, double r1, int segments, double from, double to,
                     float r, float g, float bl, float a0, float a1) {
        for (int i = 0; i < segments; i++) {
            // Segment i covers the part of the from–to span between i/segments and (i+1)/segments.
            // With segments 0 or less nothing is drawn.
            double t0 = from + (to - from) * i / segments, t1 = from + (to - from) * (i + 1) / segments;
            // d0 and d1 are unit directions only when u and v are perpendicular unit vectors, as
            // frame and the X/Z pair provide.
            Vec3 d0 = u.scale(Math.cos(t0)).add(v.scale(Math.sin(t0))), d1 = u.scale(Math.cos(t1)).add(v.scale(Math.sin(t1)));
            // The c0 edge comes first and the c1 edge second, so quad gives the c0 circle alpha a0
            // and the c1 circle alpha a1.
            quad(b, m, c0.add(d0.scale(r0)), c0.add(d1.scale(r0)), c1.add(d1.scale(r1)), c1.add(d0.scale(r1)), r, g, bl, a0, a1);
        }
    }

    static Vec3[] frame(Vec3 axis) {
        Vec3 forward = axis.normalize();
        // For axes within 0.98 of vertical, X is used instead, because the cross product with
        // world up would be near zero. Otherwise side is horizontal.
        Vec3 side = Math.abs(forward.y) > 0.98 ? X : forward.cross(new Vec3(0, 1, 0)).normalize();
        // The second axis is perpendicular to both side and forward, so band's circles lie square
        // to the axis.
        return new Vec3[] {side, side.cross(forward).normalize()};
    }

    private static void quad(VertexConsumer b, Matrix4f m, Vec3 p0, Vec3 p1, Vec3 p2, Vec3 p3, float r, float g, float bl, float a0, float a1) {
        for (Vec3 p : new Vec3[] {p0, p1, p2, p3}) {
            // Compared by reference, not by coordinates: the first two arguments take a0 and the
            // last two a1.
            b.addVertex(m, (float) p.x, (float) p.y, (float) p.z).setColor(r, g, bl, p == p0 || p == p1 ? a0 : a1);
        }
    }
}
