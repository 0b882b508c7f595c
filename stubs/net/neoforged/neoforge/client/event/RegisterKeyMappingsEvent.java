// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
    public static final java.util.List<net.minecraft.client.KeyMapping> MAPPINGS = new java.util.ArrayList<>();
    public void register(net.minecraft.client.KeyMapping mapping) { MAPPINGS.add(mapping); }
}
