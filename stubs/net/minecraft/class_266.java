/* Plain stand-in for Minecraft's ScoreboardObjective. */
package net.minecraft;

public record class_266(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
}
