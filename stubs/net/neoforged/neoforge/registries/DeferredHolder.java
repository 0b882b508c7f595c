// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final net.minecraft.resources.Identifier id;
    T value;
    DeferredHolder(net.minecraft.resources.Identifier id) { this.id = id; }
    public net.minecraft.resources.Identifier getId() { return id; }
    public T get() { return java.util.Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
}
