// Stand-in for Minecraft.
package net.minecraft.core.particles;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.registries.DeferredRegister;
public final class ParticleTypes {
    public static final SimpleParticleType FLAME = new SimpleParticleType(false);
    static { DeferredRegister.IDS.put(FLAME, Identifier.withDefaultNamespace("flame")); }
}
