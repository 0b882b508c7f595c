// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.resources;
import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new ResourceKey<>(registry.location(), id); }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return new ResourceKey<>(Identifier.withDefaultNamespace("root"), id); }
}
