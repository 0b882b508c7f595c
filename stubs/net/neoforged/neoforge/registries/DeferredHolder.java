// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    DeferredHolder(ResourceKey<R> key) { this.key = key; }
    void bind(T value) { this.value = value; DeferredRegister.IDS.put(value, key.location()); }
    public Identifier getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }
    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
        return value;
    }
}
