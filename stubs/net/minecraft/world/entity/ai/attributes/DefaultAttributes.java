// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class DefaultAttributes {
    public static final Map<Object, AttributeSupplier> SUPPLIERS = new HashMap<>();
    public static AttributeSupplier getSupplier(Object type) { return SUPPLIERS.getOrDefault(type, new AttributeSupplier(Map.of())); }
}
