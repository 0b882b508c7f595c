// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final Identifier id;
    T value;
    DeferredHolder(Identifier id) { this.id = id; }
    public Identifier getId() { return id; }
    /**
     * Null before registration here, while NeoForge throws.
     */
    public T get() { return value; }
}
