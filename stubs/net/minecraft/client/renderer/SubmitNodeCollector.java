// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.joml.Vector3f;
// Records what is submitted: models with their posed bones, and custom quads in world space.
public class SubmitNodeCollector {
    public final java.util.List<String> lines = new ArrayList<>();
    // Per quad: four world-space corners (x, y, z), then red, green, blue, alpha.
    public final java.util.List<float[]> quads = new ArrayList<>();
    private final Vec3 camera;
    public SubmitNodeCollector(Vec3 camera) { this.camera = camera; }
    public void submitCustomGeometry(PoseStack poseStack, RenderType type, CustomGeometryRenderer renderer) {
        int first = quads.size();
        renderer.render(new PoseStack.Pose(new Matrix4f(poseStack.last().pose())), new VertexConsumer() {
            float[] quad = new float[16];
            int corner;
            public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
                Vector3f v = pose.transformPosition(x, y, z, new Vector3f());
                quad[corner * 3] = (float) (v.x + camera.x); quad[corner * 3 + 1] = (float) (v.y + camera.y); quad[corner * 3 + 2] = (float) (v.z + camera.z);
                return this;
            }
            public VertexConsumer setColor(float r, float g, float b, float a) {
                quad[12] = r; quad[13] = g; quad[14] = b; quad[15] = a;
                if (++corner == 4) { quads.add(quad); quad = new float[16]; corner = 0; }
                return this;
            }
        });
        double[] lo = {1e9, 1e9, 1e9}, hi = {-1e9, -1e9, -1e9};
        for (float[] q : quads.subList(first, quads.size())) for (int i = 0; i < 12; i++) { lo[i % 3] = Math.min(lo[i % 3], q[i]); hi[i % 3] = Math.max(hi[i % 3], q[i]); }
        lines.add("  geometry " + type.name() + " quads=" + (quads.size() - first) + (quads.size() > first ? " bounds=" + new Vec3(lo[0], lo[1], lo[2]) + ".." + new Vec3(hi[0], hi[1], hi[2]) : ""));
    }
    // The stand-in's GeckoLib draw: where the model stands, and each bone the mod posed or hid.
    public void submitGeoModel(PoseStack poseStack, Identifier model, Identifier texture, BoneSnapshots bones) {
        Vector3f at = poseStack.last().pose().transformPosition(0, 0, 0, new Vector3f());
        lines.add("  model " + model + " texture " + texture + " at " + camera.add(at.x, at.y, at.z));
        bones.forEachChanged(bone -> lines.add("    bone " + bone));
    }
    public interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer buffer); }
}
