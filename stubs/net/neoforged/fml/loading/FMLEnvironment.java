// Stand-in for NeoForge.
package net.neoforged.fml.loading;
import net.neoforged.api.distmarker.*;
public class FMLEnvironment {
    /**
     * Always CLIENT here, whatever the side.
     */
    public static Dist getDist() { return Dist.CLIENT; }
}
