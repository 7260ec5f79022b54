/* Plain stand-in for Minecraft's RegistryEntryList: the entries of a tag. */
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public record class_6885<T>(List<T> values) {
    public Stream<class_6880<T>> method_40239() {
        return values.stream().map(class_6880::new);
    }
}
