// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.*;
public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
    public static final java.util.List<KeyMapping> MAPPINGS = new java.util.ArrayList<>();
    public void register(KeyMapping mapping) { MAPPINGS.add(mapping); }
}
