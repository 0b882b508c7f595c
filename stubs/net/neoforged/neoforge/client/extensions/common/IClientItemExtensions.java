// Stand-in for NeoForge.
package net.neoforged.neoforge.client.extensions.common;
import net.minecraft.world.item.*;
public interface IClientItemExtensions {
    static IClientItemExtensions of(Item item) { return RegisterClientExtensionsEvent.ITEMS.getOrDefault(item, new IClientItemExtensions() {}); }
    default net.minecraft.client.model.HumanoidModel.ArmPose getArmPose(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.InteractionHand hand, ItemStack stack) { return null; }
}
