// Stand-in for NeoForge.
package net.neoforged.fml;
public class ModContainer {
    public final java.util.List<net.neoforged.neoforge.common.ModConfigSpec> serverConfigs = new java.util.ArrayList<>();
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) { serverConfigs.add(spec); }
}
