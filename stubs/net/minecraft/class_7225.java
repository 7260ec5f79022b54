/* Plain stand-in for Minecraft's RegistryWrapper. */
package net.minecraft;

public interface class_7225 {
    /** WrapperLookup: what item stacks are written and read with. */
    interface class_7874 {
    }
}
