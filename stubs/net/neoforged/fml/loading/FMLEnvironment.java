// Stand-in for NeoForge.
package net.neoforged.fml.loading;
public class FMLEnvironment {
    public static net.neoforged.api.distmarker.Dist getDist() { return net.neoforged.api.distmarker.Dist.CLIENT; }
}
