// Stand-in for NeoForge.
package net.neoforged.neoforge.client.extensions.common;
public interface IClientItemExtensions {
    static IClientItemExtensions of(net.minecraft.world.item.Item item) { return RegisterClientExtensionsEvent.ITEMS.getOrDefault(item, new IClientItemExtensions() {}); }
    default net.minecraft.client.model.HumanoidModel.ArmPose getArmPose(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.InteractionHand hand, net.minecraft.world.item.ItemStack stack) { return null; }
}
