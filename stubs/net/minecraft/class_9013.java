/* Plain stand-in for Minecraft's scoreboard score (read as ReadableScoreboardScore, written as ScoreAccess). */
package net.minecraft;

public class class_9013 {
    private int score;

    public int method_55397() { return score; }

    public void method_55410(int score) { this.score = score; }
}
