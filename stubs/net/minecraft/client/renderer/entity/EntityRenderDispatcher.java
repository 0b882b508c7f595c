// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
public class EntityRenderDispatcher {
    public static final java.util.Map<Object, EntityRenderer<?, ?>> RENDERERS = new java.util.HashMap<>();
    // One frame from the viewer's eyes: each renderer culls, then extracts and submits.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SubmitNodeCollector render(Iterable<Entity> entities, Entity viewer, float partialTick) {
        var eye = viewer.getEyePosition();
        var out = new SubmitNodeCollector(eye);
        var camera = new net.minecraft.client.renderer.state.level.CameraRenderState();
        camera.pos = eye;
        for (Entity entity : entities) {
            EntityRenderer renderer = RENDERERS.get(entity.getType());
            if (renderer == null) continue;
            boolean visible = renderer.shouldRender(entity, new net.minecraft.client.renderer.culling.Frustum(eye, viewer.getLookAngle()), eye.x, eye.y, eye.z);
            out.lines.add(entity.getId() + " " + entity.getType() + " shouldRender=" + visible);
            if (!visible) continue;
            EntityRenderState state = renderer.createRenderState();
            renderer.extractRenderState(entity, state, partialTick);
            var poseStack = new com.mojang.blaze3d.vertex.PoseStack();
            poseStack.translate(state.x - eye.x, state.y - eye.y, state.z - eye.z);
            renderer.submit(state, poseStack, out, camera);
        }
        return out;
    }
}
