// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredRegister;
public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    private final EntityFactory<T> factory;
    final float width, height;
    EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T create(Level level) { return factory.create(this, level); }
    public static Identifier getKey(EntityType<?> type) { return type == PLAYER ? Identifier.withDefaultNamespace("player") : DeferredRegister.IDS.get(type); }
    @Override public String toString() { return String.valueOf(getKey(this)); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width, height;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height); }
    }
}
