// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.phys.Vec3;
import org.joml.*;
// Records what is submitted: models with their posed bones, and custom quads in world space.
public class SubmitNodeCollector {
    public final java.util.List<String> lines = new java.util.ArrayList<>();
    final Vec3 camera;
    public SubmitNodeCollector(Vec3 camera) { this.camera = camera; }
    /**
     * Nothing is drawn here: the renderer runs against a vertex counter, and only its quad count
     * and world bounds are recorded. Minecraft queues the geometry for drawing.
     */
    public void submitCustomGeometry(PoseStack poseStack, net.minecraft.client.renderer.rendertype.RenderType type, CustomGeometryRenderer renderer) {
        Vector3f lo = new Vector3f(1e9F), hi = new Vector3f(-1e9F);
        int[] vertices = {0};
        renderer.render(poseStack.last(), new VertexConsumer() {
            public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
                Vector3f v = pose.transformPosition(x, y, z, new Vector3f());
                lo.min(v);
                hi.max(v);
                vertices[0]++;
                return this;
            }
            public VertexConsumer setColor(float r, float g, float b, float a) { return this; }
        });
        lines.add("  geometry " + type.name() + " quads=" + vertices[0] / 4 + (vertices[0] > 0 ? " bounds=" + at(lo) + ".." + at(hi) : ""));
    }
    // GeckoLib's draw: where the model stands and each bone the mod posed or hid.
    public void submitGeoModel(PoseStack poseStack, Object model, Object texture, com.geckolib.renderer.base.BoneSnapshots bones) {
        lines.add("  model " + model + " texture " + texture + " at " + at(poseStack.last().pose().transformPosition(new Vector3f())));
        bones.forEachChanged(bone -> lines.add("    bone " + bone));
    }
    Vec3 at(Vector3f v) { return camera.add(v.x, v.y, v.z); }
    public interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer buffer); }
}
