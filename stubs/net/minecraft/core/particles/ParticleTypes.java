// Stand-in for Minecraft.
package net.minecraft.core.particles;
public class ParticleTypes {
    public static final SimpleParticleType FLAME = new SimpleParticleType(false);
    static { net.neoforged.neoforge.registries.DeferredRegister.IDS.put(FLAME, net.minecraft.resources.Identifier.withDefaultNamespace("flame")); }
}
