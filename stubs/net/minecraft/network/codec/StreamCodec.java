// Stand-in for Minecraft.
package net.minecraft.network.codec;
import java.util.function.*;
public interface StreamCodec<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);
    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new StreamCodec<>() {
            public V decode(B buffer) { return decoder.apply(buffer); }
            public void encode(B buffer, V value) { encoder.accept(buffer, value); }
        };
    }
    /**
     * Encoding here accepts any value, while Minecraft's unit throws unless the value equals the
     * given one.
     */
    static <B, V> StreamCodec<B, V> unit(V value) { return of((b, v) -> {}, b -> value); }
    static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2,
            StreamCodec<? super B, T3> c3, Function<C, T3> g3, StreamCodec<? super B, T4> c4, Function<C, T4> g4, com.mojang.datafixers.util.Function4<T1, T2, T3, T4, C> make) {
        return of((b, v) -> { c1.encode(b, g1.apply(v)); c2.encode(b, g2.apply(v)); c3.encode(b, g3.apply(v)); c4.encode(b, g4.apply(v)); },
                b -> make.apply(c1.decode(b), c2.decode(b), c3.decode(b), c4.decode(b)));
    }
}
