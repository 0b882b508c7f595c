// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    final EntityFactory<T> factory;
    final float width, height;
    EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T create(Level level) { return factory.create(this, level); }
    public static Identifier getKey(EntityType<?> type) { return type == PLAYER ? Identifier.withDefaultNamespace("player") : net.neoforged.neoforge.registries.DeferredRegister.IDS.get(type); }
    public String toString() { return "" + getKey(this); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        EntityFactory<T> factory;
        float width, height;
        /**
         * The category is ignored here, while Minecraft stores it on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { Builder<T> b = new Builder<>(); b.factory = factory; return b; }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The key is dropped here, while Minecraft's build uses it for the description id.
         */
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height); }
    }
}
