// Stand-in for NeoForge.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
public class ModContainer {
    public final List<ModConfigSpec> serverConfigs = new ArrayList<>();
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { if (type == ModConfig.Type.SERVER) serverConfigs.add(spec); }
}
