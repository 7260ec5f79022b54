/* Plain stand-in for Minecraft's FeatureSet. */
package net.minecraft;

public final class class_7699 {
    public static class_7699 method_45397() { return new class_7699(); }
}
