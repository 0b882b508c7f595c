package com.hp.mechafauna.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4d;
import org.joml.Vector3d;

/**
 * A model's bones and animation keyframes, read once from the mod's own files so the server can pose
 * the weapons as the client draws them.
 */
public final class WeaponPose {
    private static final Map<String, WeaponPose> MODELS = new ConcurrentHashMap<>();
    private final Map<String, Bone> bones = new HashMap<>();
    /** Animation, then bone, then channel (rotation or position), then keyframes by time. */
    private final Map<String, Map<String, Map<String, TreeMap<Double, Vector3d>>>> animations = new HashMap<>();

    private record Bone(String parent, Vector3d pivot, Vector3d rest) {
    }

    private WeaponPose(String model) {
        JsonObject geometry = read("geckolib/models/" + model + ".geo.json").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        for (JsonElement element : geometry.getAsJsonArray("bones")) {
            JsonObject bone = element.getAsJsonObject();
            Vector3d rest = bone.has("rotation") ? vector(bone.get("rotation")).mul(Math.PI / 180) : new Vector3d();
            bones.put(bone.get("name").getAsString(), new Bone(bone.has("parent") ? bone.get("parent").getAsString() : null, vector(bone.get("pivot")), rest));
        }
        read("geckolib/animations/" + model + ".animation.json").getAsJsonObject("animations").entrySet().forEach(animation -> {
            Map<String, Map<String, TreeMap<Double, Vector3d>>> byBone = new HashMap<>();
            JsonObject animated = animation.getValue().getAsJsonObject().getAsJsonObject("bones");
            if (animated != null) {
                animated.entrySet().forEach(bone -> bone.getValue().getAsJsonObject().entrySet().forEach(channel -> {
                    TreeMap<Double, Vector3d> keys = new TreeMap<>();
                    if (channel.getValue().isJsonArray()) {
                        keys.put(0.0, vector(channel.getValue()));
                    } else {
                        channel.getValue().getAsJsonObject().entrySet().forEach(key -> keys.put(Double.parseDouble(key.getKey()), vector(key.getValue())));
                    }
                    byBone.computeIfAbsent(bone.getKey(), b -> new HashMap<>()).put(channel.getKey(), keys);
                }));
            }
            animations.put(animation.getKey(), byBone);
        });
    }

    /** The pose of one model, read from the class path on first use. */
    public static WeaponPose forModel(String model) {
        return MODELS.computeIfAbsent(model, WeaponPose::new);
    }

    /** The world transform of the mount's yaw pivot, each ancestor posed by the animation at that time. */
    public Matrix4d parentTransform(WeaponMount mount, Matrix4d modelToWorld, String animation, double seconds) {
        Bone yaw = bones.get(mount.yawBone());
        return boneTransform(yaw.parent(), modelToWorld, animation, seconds, null, null).translate(yaw.pivot());
    }

    /** Where the mount's muzzle is in the world with the yaw and pitch bones set to an aim. */
    public Vec3 muzzle(WeaponMount mount, Matrix4d modelToWorld, String animation, double seconds, WeaponMount.Aim aim) {
        Bone muzzle = bones.get(mount.muzzleBone());
        Vector3d p = boneTransform(muzzle.parent(), modelToWorld, animation, seconds, mount, aim).transformPosition(new Vector3d(muzzle.pivot()));
        return new Vec3(p.x, p.y, p.z);
    }

    private Matrix4d boneTransform(String name, Matrix4d root, String animation, double seconds, WeaponMount mount, WeaponMount.Aim aim) {
        if (name == null) {
            return new Matrix4d(root);
        }
        Bone bone = bones.get(name);
        Matrix4d transform = boneTransform(bone.parent(), root, animation, seconds, mount, aim);
        Vector3d rotation = new Vector3d(bone.rest()).add(keyframe(animation, name, "rotation", seconds).mul(Math.PI / 180));
        if (mount != null && name.equals(mount.yawBone())) {
            rotation.set(0, aim.yaw(), 0);
        } else if (mount != null && name.equals(mount.pitchBone())) {
            rotation.set(mount.pitchesAboutZ() ? 0 : aim.pitch(), 0, mount.pitchesAboutZ() ? aim.pitch() : 0);
        }
        Vector3d pivot = bone.pivot();
        return transform.translate(new Vector3d(pivot).add(keyframe(animation, name, "position", seconds)))
                .rotateZ(rotation.z).rotateY(rotation.y).rotateX(rotation.x).translate(-pivot.x, -pivot.y, -pivot.z);
    }

    /** Linear between keyframes, held before the first and after the last; zero where nothing is keyed. */
    private Vector3d keyframe(String animation, String bone, String channel, double seconds) {
        TreeMap<Double, Vector3d> keys = animations.getOrDefault(animation, Map.of()).getOrDefault(bone, Map.of()).get(channel);
        if (keys == null) {
            return new Vector3d();
        }
        Map.Entry<Double, Vector3d> before = keys.floorEntry(seconds);
        Map.Entry<Double, Vector3d> after = keys.ceilingEntry(seconds);
        if (before == null || after == null || before.getKey().equals(after.getKey())) {
            return new Vector3d((before != null ? before : after).getValue());
        }
        double t = (seconds - before.getKey()) / (after.getKey() - before.getKey());
        return new Vector3d(before.getValue()).lerp(after.getValue(), t);
    }

    private static Vector3d vector(JsonElement element) {
        var array = element.getAsJsonArray();
        return new Vector3d(array.get(0).getAsDouble(), array.get(1).getAsDouble(), array.get(2).getAsDouble());
    }

    private static JsonObject read(String path) {
        try (var in = new InputStreamReader(WeaponPose.class.getResourceAsStream("/assets/mechafauna/" + path))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
