// Stand-in for Minecraft.
package net.minecraft.network.syncher;
// A plain map: the one world serves client and server alike.
public class SynchedEntityData {
    static int nextId;
    final java.util.Map<Integer, Object> values = new java.util.HashMap<>();
    /**
     * Ids come from one global counter here, while Minecraft numbers them per entity class tree.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }
    public static class Builder {
        final SynchedEntityData data = new SynchedEntityData();
        public Builder(Object entity) {}
        public <T> Builder define(EntityDataAccessor<T> key, T value) { data.set(key, value); return this; }
        public SynchedEntityData build() { return data; }
    }
}
