// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.entity;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "minecraft:player");
    private final EntityFactory<T> factory;
    final float width, height;
    private final String name;

    EntityType(EntityFactory<T> factory, float width, float height, String name) { this.factory = factory; this.width = width; this.height = height; this.name = name; }
    public T create(Level level) { return factory.create(this, level); }
    public static net.minecraft.resources.Identifier getKey(EntityType<?> type) { return net.neoforged.neoforge.registries.DeferredRegister.IDS.get(type); }
    @Override public String toString() { return name; }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 1, height = 1;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height, key.location().toString()); }
    }
}
