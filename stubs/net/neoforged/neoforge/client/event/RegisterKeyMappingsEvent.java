// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import java.util.*;
public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
    public static final List<net.minecraft.client.KeyMapping> MAPPINGS = new ArrayList<>();
    public void register(net.minecraft.client.KeyMapping mapping) { MAPPINGS.add(mapping); }
}
