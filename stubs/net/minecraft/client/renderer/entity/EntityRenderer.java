// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.AABB;
public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected float shadowRadius;
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract S createRenderState();
    public final S createRenderState(T entity, float partialTick) { S state = createRenderState(); extractRenderState(entity, state, partialTick); return state; }
    public boolean shouldRender(T entity, Frustum frustum, double x, double y, double z) { return entity.shouldRender(x, y, z) && frustum.isVisible(getBoundingBoxForCulling(entity)); }
    protected AABB getBoundingBoxForCulling(T entity) { return entity.getBoundingBox(); }
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {}
    public void extractRenderState(T entity, S state, float partialTick) {
        state.x = Mth.lerp(partialTick, entity.xo, entity.getX());
        state.y = Mth.lerp(partialTick, entity.yo, entity.getY());
        state.z = Mth.lerp(partialTick, entity.zo, entity.getZ());
        state.partialTick = partialTick;
        state.ageInTicks = entity.tickCount + partialTick;
        if (state instanceof LivingEntityRenderState living && entity instanceof LivingEntity mob) {
            living.bodyRot = Mth.rotLerp(partialTick, mob.yBodyRotO, mob.yBodyRot);
            living.deathTime = mob.deathTime > 0 ? mob.deathTime + partialTick : 0;
        }
    }
}
