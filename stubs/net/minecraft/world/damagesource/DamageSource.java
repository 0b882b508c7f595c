// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;

public record DamageSource(String getMsgId, Entity getDirectEntity, Entity getEntity) {
}
