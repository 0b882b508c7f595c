// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.client.event;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public static final List<KeyMapping> MAPPINGS = new ArrayList<>();
    public void register(KeyMapping mapping) { MAPPINGS.add(mapping); }
}
