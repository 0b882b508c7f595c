// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.renderer.base;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.resources.Identifier;

/** The model's bones as read from its .geo.json, at their rest rotation (no animation playback). */
public class BoneSnapshots {
    private static final Map<Identifier, Map<String, float[]>> MODELS = new HashMap<>();
    private final Map<String, BoneSnapshot> bones = new LinkedHashMap<>();

    public static BoneSnapshots load(Identifier model) {
        BoneSnapshots snapshots = new BoneSnapshots();
        MODELS.computeIfAbsent(model, BoneSnapshots::read).forEach((name, r) -> snapshots.bones.put(name, new BoneSnapshot(name, r[0], r[1], r[2])));
        return snapshots;
    }

    private static Map<String, float[]> read(Identifier model) {
        Map<String, float[]> rest = new LinkedHashMap<>();
        String path = "/assets/" + model.getNamespace() + "/geckolib/models/" + model.getPath() + ".geo.json";
        try (var in = new InputStreamReader(BoneSnapshots.class.getResourceAsStream(path))) {
            JsonObject geometry = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement e : geometry.getAsJsonArray("bones")) {
                JsonObject bone = e.getAsJsonObject();
                float[] r = new float[3];
                if (bone.has("rotation")) for (int i = 0; i < 3; i++) r[i] = (float) Math.toRadians(bone.getAsJsonArray("rotation").get(i).getAsFloat());
                rest.put(bone.get("name").getAsString(), r);
            }
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot read model " + path, ex);
        }
        return rest;
    }

    public void ifPresent(String name, Consumer<BoneSnapshot> action) { BoneSnapshot bone = bones.get(name); if (bone != null) action.accept(bone); }
    public void forEachChanged(Consumer<BoneSnapshot> action) { bones.values().stream().filter(BoneSnapshot::changed).forEach(action); }
}
