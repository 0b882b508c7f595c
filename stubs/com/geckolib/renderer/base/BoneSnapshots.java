// Stand-in for GeckoLib.
package com.geckolib.renderer.base;
import java.util.function.*;
import com.google.gson.*;
// The model's bones read from its .geo.json, at their rest rotation: the stand-in plays no animation.
public class BoneSnapshots {
    final java.util.Map<String, BoneSnapshot> bones = new java.util.LinkedHashMap<>();
    public static BoneSnapshots load(net.minecraft.resources.Identifier model) {
        BoneSnapshots snapshots = new BoneSnapshots();
        var in = new java.io.InputStreamReader(BoneSnapshots.class.getResourceAsStream("/assets/" + model.getNamespace() + "/geckolib/models/" + model.getPath() + ".geo.json"));
        for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
            JsonObject bone = e.getAsJsonObject();
            float[] rest = new float[3];
            for (int i = 0; bone.has("rotation") && i < 3; i++) rest[i] = (float) Math.toRadians(bone.getAsJsonArray("rotation").get(i).getAsFloat());
            snapshots.bones.put(bone.get("name").getAsString(), new BoneSnapshot(bone.get("name").getAsString(), rest));
        }
        return snapshots;
    }
    public void ifPresent(String name, Consumer<BoneSnapshot> action) { if (bones.containsKey(name)) action.accept(bones.get(name)); }
    public void forEachChanged(Consumer<BoneSnapshot> action) { bones.values().stream().filter(b -> b.changed).forEach(action); }
}
