// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public record AttributeSupplier(Map<Attribute, Double> values) {
    /**
     * A missing attribute gives its default here, while Minecraft throws.
     */
    public double getValue(Attribute attribute) { return values.getOrDefault(attribute, attribute.defaultValue()); }
    public static class Builder {
        final Map<Attribute, Double> values = new HashMap<>();
        public Builder add(Attribute attribute) { return add(attribute, attribute.defaultValue()); }
        public Builder add(Attribute attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(values); }
    }
}
