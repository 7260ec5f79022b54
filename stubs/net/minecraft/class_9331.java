/* Plain stand-in for Minecraft's ComponentType: a named item stack component and how it is written as NBT. */
package net.minecraft;

import java.util.function.Function;

public record class_9331<T>(String id, Function<T, class_2520> writer, Function<class_2520, T> reader) {
}
