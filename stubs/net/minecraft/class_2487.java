/* Plain stand-in for Minecraft's NbtCompound: named values (strings, ints, lists, compounds). */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private static int type(Object value) {
        return value instanceof class_2499 ? 9 : value instanceof class_2487 ? 10 : value instanceof String ? 8 : 3;
    }

    public void method_10582(String key, String value) { values.put(key, value); }

    public void method_10569(String key, int value) { values.put(key, value); }

    public class_2520 method_10566(String key, class_2520 value) { return (class_2520) values.put(key, value); }

    public boolean method_10545(String key) { return values.containsKey(key); }

    /**
     * Type 99, which Minecraft takes as any number, matches nothing here.
     */
    public boolean method_10573(String key, int type) { return values.containsKey(key) && type(values.get(key)) == type; }

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

    /**
     * Only a stored int counts; Minecraft converts any stored number.
     */
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public class_2520 method_10580(String key) { return values.get(key) instanceof class_2520 e ? e : null; }

    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public class_2499 method_10554(String key, int type) {
        return values.get(key) instanceof class_2499 list && list.stream().allMatch(e -> type(e) == type) ? list : new class_2499();
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_2487 c && c.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return values.toString(); }
}
