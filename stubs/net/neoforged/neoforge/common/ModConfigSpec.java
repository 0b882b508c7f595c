// Stand-in for NeoForge.
package net.neoforged.neoforge.common;
// Values answer their defaults once the host has loaded the config, and throw before.
public class ModConfigSpec {
    boolean loaded;
    public void load() { loaded = true; }
    public static class Builder {
        final ModConfigSpec spec = new ModConfigSpec();
        public Builder comment(String comment) { return this; }
        /**
         * Path, min and max are ignored, and the default is always returned.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(spec, defaultValue); }
        public ModConfigSpec build() { return spec; }
    }
    public record IntValue(ModConfigSpec spec, Integer value) {
        public Integer get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }
    }
}
