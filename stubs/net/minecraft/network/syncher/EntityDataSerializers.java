// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.syncher;
import org.joml.Vector3fc;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>();
    public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Vector3fc> VECTOR3 = new EntityDataSerializer<>();
}
