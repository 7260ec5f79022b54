/* Plain stand-in for Mojang's DataFixerUpper MapCodec: here it only keeps the factory it builds its value with. */
package com.mojang.serialization;

import java.util.function.Function;

public class MapCodec<A> {
    private final Function<?, ? extends A> factory;

    public MapCodec(Function<?, ? extends A> factory) { this.factory = factory; }
}
