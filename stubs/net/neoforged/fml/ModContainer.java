// Stand-in for NeoForge.
package net.neoforged.fml;
import net.neoforged.neoforge.common.*;
public class ModContainer {
    public final java.util.List<ModConfigSpec> serverConfigs = new java.util.ArrayList<>();
    /**
     * The type is ignored.
     */
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, ModConfigSpec spec) { serverConfigs.add(spec); }
}
