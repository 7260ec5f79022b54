/* Plain stand-in for Minecraft's LivingEntity. */
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 20.0F;

    public class_1309(class_1937 world) { super(world); }

    /**
     * Stored unclamped here; Minecraft clamps health between zero and the maximum.
     */
    public void method_6033(float health) { this.health = health; }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0.0F; }
}
