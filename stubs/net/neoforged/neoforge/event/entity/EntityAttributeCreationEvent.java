// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity;
public class EntityAttributeCreationEvent extends net.neoforged.bus.api.Event {
    public void put(net.minecraft.world.entity.EntityType<? extends net.minecraft.world.entity.LivingEntity> type, net.minecraft.world.entity.ai.attributes.AttributeSupplier supplier) {
        net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS.put(type, supplier);
    }
}
