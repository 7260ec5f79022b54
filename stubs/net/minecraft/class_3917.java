/* Plain stand-in for Minecraft's ScreenHandlerType: makes the client's handler for an opened screen. */
package net.minecraft;

public class class_3917<T extends class_1703> {
    /** MERCHANT */
    public static final class_3917<class_1728> field_17347 = class_2378.method_10230(class_7923.field_41187,
            class_2960.method_60655("minecraft", "merchant"), new class_3917<>(class_1728::new, class_7699.method_45397()));
    private final class_3918<T> factory;

    /**
     * The feature set is dropped; Minecraft's type keeps it for feature checks.
     */
    public class_3917(class_3918<T> factory, class_7699 features) { this.factory = factory; }

    public T method_17390(int syncId, class_1661 inventory) { return factory.create(syncId, inventory); }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 inventory);
    }
}
