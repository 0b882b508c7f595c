// Stand-in for Minecraft.
package net.minecraft.network.syncher;
public class EntityDataSerializers {
    /**
     * These serializers hold no codec and write nothing, unlike Minecraft's.
     */
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>();
    public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>();
    public static final EntityDataSerializer<org.joml.Vector3fc> VECTOR3 = new EntityDataSerializer<>();
}
