// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
import java.util.*;
// Values answer their defaults once the host has loaded the config, and throw before.
public class ModConfigSpec {
    private boolean loaded;
    public void load() { loaded = true; }
    public static class Builder {
        private final List<IntValue> values = new ArrayList<>();
        public Builder comment(String... comment) { return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { IntValue v = new IntValue(defaultValue); values.add(v); return v; }
        public ModConfigSpec build() { ModConfigSpec spec = new ModConfigSpec(); values.forEach(v -> v.spec = spec); return spec; }
    }
    public static class IntValue {
        private final int defaultValue;
        private ModConfigSpec spec;
        IntValue(int defaultValue) { this.defaultValue = defaultValue; }
        public Integer get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
            return defaultValue;
        }
    }
}
