// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;
    DeferredHolder(ResourceKey<R> key) { this.key = key; }
    void bind(T value) { this.value = value; DeferredRegister.IDS.put(value, key.location()); }
    public Identifier getId() { return key.location(); }
    public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + key.location()); }
}
