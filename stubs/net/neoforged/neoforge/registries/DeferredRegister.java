// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public class DeferredRegister<T> {
    // Every registered object with its id, vanilla ones included: the stand-in's one registry.
    public static final Map<Object, Identifier> IDS = new LinkedHashMap<>();
    final ResourceKey<?> registry;
    final String namespace;
    final Map<DeferredHolder<T, ? extends T>, Function<Identifier, ? extends T>> entries = new LinkedHashMap<>();
    DeferredRegister(ResourceKey<?> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return register(name, id -> supplier.get()); }
    /**
     * Makes no check for a repeated name or for a call after registration has run, where NeoForge
     * throws on either.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(Identifier.fromNamespaceAndPath(namespace, name));
        entries.put(holder, factory);
        return holder;
    }
    public Collection<DeferredHolder<T, ? extends T>> getEntries() { return entries.keySet(); }
    /**
     * Can be hooked to a bus more than once here, where NeoForge throws on a second call.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) {
        bus.addListener(RegisterEvent.class, e -> { if (e.getRegistryKey().equals(registry)) entries.forEach((h, f) -> IDS.put(((DeferredHolder) h).value = f.apply(h.id), h.id)); });
    }
}
