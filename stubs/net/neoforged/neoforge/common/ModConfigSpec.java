// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.common;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Values answer their defaults once the host has loaded the config. */
public class ModConfigSpec {
    private boolean loaded;

    public void load() { loaded = true; }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        public Builder comment(String... comment) { return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { IntValue v = new IntValue(defaultValue); values.add(v); return v; }
        public ModConfigSpec build() { ModConfigSpec spec = new ModConfigSpec(); values.forEach(v -> v.spec = spec); return spec; }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private ModConfigSpec spec;
        ConfigValue(T defaultValue) { this.defaultValue = defaultValue; }
        public T get() {
            if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
            return defaultValue;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue) { super(defaultValue); }
        public int getAsInt() { return get(); }
    }
}
