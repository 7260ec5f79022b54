/* Plain stand-in for Minecraft's Identifier (namespace:path). */
package net.minecraft;

public record class_2960(String namespace, String path) implements Comparable<class_2960> {
    /**
     * Accepts any characters; Minecraft throws on ones invalid in an identifier.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String method_12836() { return namespace; }

    public String method_12832() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public int compareTo(class_2960 other) { return toString().compareTo(other.toString()); }
}
