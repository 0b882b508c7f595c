// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected float shadowRadius;
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract S createRenderState();
    /**
     * The bare box is tested here, while Minecraft's inflates it by half a block first.
     */
    public boolean shouldRender(T entity, net.minecraft.client.renderer.culling.Frustum frustum, double x, double y, double z) { return entity.shouldRender(x, y, z) && frustum.isVisible(getBoundingBoxForCulling(entity)); }
    protected net.minecraft.world.phys.AABB getBoundingBoxForCulling(T entity) { return entity.getBoundingBox(); }
    public void submit(S state, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.SubmitNodeCollector collector, net.minecraft.client.renderer.state.level.CameraRenderState camera) {}
    public void extractRenderState(T entity, S state, float partialTick) {
        state.x = Mth.lerp(partialTick, entity.xo, entity.getX());
        state.y = Mth.lerp(partialTick, entity.yo, entity.getY());
        state.z = Mth.lerp(partialTick, entity.zo, entity.getZ());
        state.partialTick = partialTick;
        if (state instanceof LivingEntityRenderState living && entity instanceof LivingEntity mob) {
            living.bodyRot = Mth.rotLerp(partialTick, mob.yBodyRotO, mob.yBodyRot);
            living.deathTime = mob.deathTime;
        }
    }
}
