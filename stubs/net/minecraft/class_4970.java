/* Plain stand-in for Minecraft's AbstractBlock and its Settings builder. */
package net.minecraft;

import java.util.List;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** The mod ships no block loot tables, so a block drops nothing unless it says otherwise. */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) { return List.of(); }

    public static class class_2251 {
        float hardness, resistance;
        boolean opaque = true, collidable = true;
        /**
         * Left null unless set; Minecraft's settings default to a clear map color, harp and stone
         * sounds.
         */
        class_3620 mapColor;
        class_2766 instrument;
        class_2498 sounds;

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Resistance is stored as given; Minecraft's settings raise a negative resistance to zero.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9618() { return method_9629(0.0F, 0.0F); }

        public class_2251 method_31710(class_3620 color) {
            this.mapColor = color;
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            this.instrument = instrument;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }
    }
}
