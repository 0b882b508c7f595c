// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.renderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Records what is submitted: models with their posed bones, and custom quads in world space. */
public class SubmitNodeCollector {
    public final List<String> lines = new ArrayList<>();
    /** Per quad: four world-space corners (x, y, z) then red, green, blue, alpha. */
    public final List<float[]> quads = new ArrayList<>();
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
        lines.add("  geometry " + type + " quads=" + (quads.size() - first) + (quads.size() > first ? " bounds=" + new Vec3(lo[0], lo[1], lo[2]) + ".." + new Vec3(hi[0], hi[1], hi[2]) : ""));
    }

    /** The stand-in's GeckoLib draw: where the model stands and each bone the mod posed or hid. */
    public void submitGeoModel(PoseStack poseStack, Identifier model, Identifier texture, String animation, BoneSnapshots bones) {
        Vector3f origin = poseStack.last().pose().transformPosition(0, 0, 0, new Vector3f());
        lines.add("  model " + model + " texture " + texture + " animation " + animation + " at " + camera.add(origin.x, origin.y, origin.z));
        bones.forEachChanged(bone -> lines.add("    bone " + bone));
    }

    /** A plain perspective picture (90 degree view) of the custom quads, far ones first. */
    public void writePng(String file, Vec3 look) throws IOException {
        int w = 480, h = 320;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Vec3 right = look.cross(new Vec3(0, 1, 0)).normalize(), up = right.cross(look);
        quads.sort(Comparator.comparingDouble(q -> -new Vec3(q[0], q[1], q[2]).subtract(camera).dot(look)));
        for (float[] q : quads) {
            Polygon polygon = new Polygon();
            for (int i = 0; i < 4; i++) {
                Vec3 d = new Vec3(q[i * 3], q[i * 3 + 1], q[i * 3 + 2]).subtract(camera);
                double depth = d.dot(look);
                if (depth < 0.05) break;
                polygon.addPoint((int) (w / 2 + w / 2 * d.dot(right) / depth), (int) (h / 2 - w / 2 * d.dot(up) / depth));
            }
            if (polygon.npoints < 4) continue;
            g.setColor(new Color(clamp(q[12]), clamp(q[13]), clamp(q[14]), clamp(q[15])));
            g.fillPolygon(polygon);
        }
        ImageIO.write(image, "png", new File(file));
    }

    private static float clamp(float v) { return Math.max(0, Math.min(1, v)); }

    public interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer buffer); }
}
