/* Plain stand-in for Minecraft's MutableText: a literal, or a translation key resolved from the lang files. */
package net.minecraft;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

public class class_5250 implements class_2561 {
    private final String literal, key;
    private final Object[] args;
    private class_124 formatting;

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        if (literal != null) return literal;
        Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray();
        try {
            // This takes Java's full format syntax, whereas Minecraft's translations only read %s
            // and %n$s.
            return String.format(Locale.ROOT, class_2477.get(key), shown);
        } catch (IllegalFormatException e) {
            return key;
        }
    }

    @Override
    public String toString() { return getString(); }
}
