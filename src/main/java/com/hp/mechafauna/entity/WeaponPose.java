/*
 * Rebuilds where a GeckoLib model's weapon bones sit at a given animation time, working from the
 * model's .geo.json bones and .animation.json keyframes. forModel parses each model once and
 * shares it across threads. parentTransform gives the yaw bone's pivot frame, which
 * WeaponMount.aim turns into angles; muzzle then walks the same bone chain with those angles
 * applied to place the muzzle in the world.
 */
package com.hp.mechafauna.entity;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4d;
import org.joml.Vector3d;

/** A model's bones and keyframes, read once from the mod's own files. */
public final class WeaponPose {
    private static final Map<String, WeaponPose> MODELS = new ConcurrentHashMap<>();
    private final Map<String, Bone> bones = new HashMap<>();
    /**
     * Keys take the form animation/bone/channel, e.g. railgun/cannon_yaw/rotation; each maps times
     * in seconds to values, sorted for floor and ceiling lookup.
     */
    private final Map<String, TreeMap<Double, Vector3d>> keys = new HashMap<>();

    private record Bone(String parent, Vector3d pivot, Vector3d rest) {
    }

    private WeaponPose(String model) {
        // Only the first geometry is read; a missing file gives a null stream, and constructing
        // the reader then throws.
        for (JsonElement e : read("models/" + model + ".geo.json").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
            JsonObject b = e.getAsJsonObject();
            // A root bone gets a null parent, which is where transform stops recursing; rest
            // angles are stored in radians.
            bones.put(b.get("name").getAsString(), new Bone(b.has("parent") ? b.get("parent").getAsString() : null, vector(b.get("pivot")),
                    b.has("rotation") ? vector(b.get("rotation")).mul(Math.PI / 180) : new Vector3d()));
        }
        read("animations/" + model + ".animation.json").getAsJsonObject("animations").entrySet().forEach(a -> {
            JsonObject animated = a.getValue().getAsJsonObject().getAsJsonObject("bones");
            for (var bone : animated == null ? Set.<Map.Entry<String, JsonElement>>of() : animated.entrySet()) {
                bone.getValue().getAsJsonObject().entrySet().forEach(channel -> {
                    TreeMap<Double, Vector3d> frames = keys.computeIfAbsent(a.getKey() + "/" + bone.getKey() + "/" + channel.getKey(), k -> new TreeMap<>());
                    channel.getValue().getAsJsonObject().entrySet().forEach(k -> frames.put(Double.parseDouble(k.getKey()), vector(k.getValue())));
                });
            }
        });
    }

    public static WeaponPose forModel(String model) { return MODELS.computeIfAbsent(model, WeaponPose::new); }

    /**
     * No aim is applied, so the animated pose alone decides the frame; its translation column is
     * the pivot's world position.
     */
    public Matrix4d parentTransform(WeaponMount mount, Matrix4d modelToWorld, String animation, double seconds) {
        Bone yaw = bones.get(mount.yawBone());
        return transform(yaw.parent(), modelToWorld, animation, seconds, mount, null).translate(yaw.pivot());
    }

    /**
     * A mount whose bones are absent from the model throws a NullPointerException here.
     */
    public Vec3 muzzle(WeaponMount mount, Matrix4d modelToWorld, String animation, double seconds, WeaponMount.Aim aim) {
        Bone muzzle = bones.get(mount.muzzleBone());
        Vector3d p = transform(muzzle.parent(), modelToWorld, animation, seconds, mount, aim).transformPosition(new Vector3d(muzzle.pivot()));
        return new Vec3(p.x, p.y, p.z);
    }

    /**
     * The parent chain is built first and this bone's translate-rotate-untranslate is appended
     * after it, so the matrix maps bone space to world space.
     */
    private Matrix4d transform(String name, Matrix4d root, String animation, double seconds, WeaponMount mount, WeaponMount.Aim aim) {
        if (name == null) { return new Matrix4d(root); }
        Bone bone = bones.get(name);
        // Animated degrees become radians and are added to the rest rotation; an animation name
        // with no keys, null included, leaves the rest pose.
        Vector3d r = keyframe(animation + "/" + name + "/rotation", seconds).mul(Math.PI / 180).add(bone.rest());
        // The aim replaces the yaw and pitch bones' rotation; it is not added to it.
        if (aim != null && name.equals(mount.yawBone())) {
            r.set(0, aim.yaw(), 0);
        } else if (aim != null && name.equals(mount.pitchBone())) {
            r.set(mount.pitchesAboutZ() ? 0 : aim.pitch(), 0, mount.pitchesAboutZ() ? aim.pitch() : 0);
        }
        Vector3d pivot = bone.pivot();
        // Position keys offset the pivot; rotations apply Z, then Y, then X about it.
        return transform(bone.parent(), root, animation, seconds, mount, aim).translate(keyframe(animation + "/" + name + "/position", seconds).add(pivot))
                .rotateZ(r.z).rotateY(r.y).rotateX(r.x).translate(-pivot.x, -pivot.y, -pivot.z);
    }

    /**
     * Interpolates linearly between neighbouring keys and holds the first or last key outside
     * them: keys 0→(0,0,0) and 2→(0,90,0) give (0,22.5,0) at 0.5 s.
     */
    private Vector3d keyframe(String key, double seconds) {
        TreeMap<Double, Vector3d> frames = keys.get(key);
        if (frames == null) { return new Vector3d(); }
        var before = frames.floorEntry(seconds);
        var after = frames.ceilingEntry(seconds);
        // Copies are returned because transform mutates the result with mul and add.
        if (before == null || after == null || before.getKey().equals(after.getKey())) { return new Vector3d((before != null ? before : after).getValue()); }
        return new Vector3d(before.getValue()).lerp(after.getValue(), (seconds - before.getKey()) / (after.getKey() - before.getKey()));
    }

    private static Vector3d vector(JsonElement e) {
        JsonArray a = e.getAsJsonArray();
        return new Vector3d(a.get(0).getAsDouble(), a.get(1).getAsDouble(), a.get(2).getAsDouble());
    }

    private static JsonObject read(String path) {
        return JsonParser.parseReader(new InputStreamReader(WeaponPose.class.getResourceAsStream("/assets/mechafauna/geckolib/" + path))).getAsJsonObject();
    }
}
