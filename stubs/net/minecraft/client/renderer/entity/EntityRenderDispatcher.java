// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public final class EntityRenderDispatcher {
    public static final Map<Object, EntityRenderer<?, ?>> RENDERERS = new HashMap<>();
    // One frame from the viewer's eyes: each renderer culls, then extracts and submits.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SubmitNodeCollector render(Level level, Entity viewer, float partialTick) {
        Vec3 eye = viewer.getEyePosition();
        SubmitNodeCollector out = new SubmitNodeCollector(eye);
        CameraRenderState camera = new CameraRenderState();
        camera.pos = eye;
        for (Entity entity : level.entities) {
            EntityRenderer renderer = RENDERERS.get(entity.getType());
            if (renderer == null) continue;
            boolean visible = renderer.shouldRender(entity, new Frustum(eye, viewer.getLookAngle()), eye.x, eye.y, eye.z);
            out.lines.add(entity.getId() + " " + entity.getType() + " shouldRender=" + visible);
            if (!visible) continue;
            EntityRenderState state = renderer.createRenderState(entity, partialTick);
            PoseStack poseStack = new PoseStack();
            poseStack.translate(state.x - eye.x, state.y - eye.y, state.z - eye.z);
            renderer.submit(state, poseStack, out, camera);
        }
        return out;
    }
}
