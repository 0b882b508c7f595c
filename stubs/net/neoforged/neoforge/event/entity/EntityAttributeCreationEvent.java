// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.*;
public class EntityAttributeCreationEvent extends net.neoforged.bus.api.Event {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        // Overwrites silently, where NeoForge throws on a type already registered.
        DefaultAttributes.SUPPLIERS.put(type, supplier);
    }
}
