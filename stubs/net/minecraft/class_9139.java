/* Plain stand-in for Minecraft's PacketCodec. */
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V, T1> class_9139<B, V> method_56434(class_9139<? super B, T1> codec, Function<V, T1> from, Function<T1, V> to) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) { return to.apply(codec.decode(buf)); }

            @Override
            public void encode(B buf, V value) { codec.encode(buf, from.apply(value)); }
        };
    }
}
