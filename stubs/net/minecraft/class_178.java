/* Plain stand-in for Minecraft's CriterionProgress. */
package net.minecraft;

import java.time.Instant;

public class class_178 {
    private Instant obtained;

    public boolean method_784() { return obtained != null; }

    public void method_789() { obtained = Instant.now(); }
}
