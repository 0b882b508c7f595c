// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.fml.config;
public final class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
