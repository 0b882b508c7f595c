// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public class DefaultAttributes {
    public static final java.util.Map<Object, AttributeSupplier> SUPPLIERS = new java.util.HashMap<>();
    public static AttributeSupplier getSupplier(Object type) { return SUPPLIERS.getOrDefault(type, new AttributeSupplier(java.util.Map.of())); }
}
