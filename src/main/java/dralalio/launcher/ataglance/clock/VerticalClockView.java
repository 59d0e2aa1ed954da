package dralalio.launcher.ataglance.clock;

/**
 * The vertical at-a-glance clock.
 */
public final class VerticalClockView {
    /** How the clock's digits are coloured. */
    public static final class ColorPattern {
        /**
         * ColorPattern's only member is this empty companion, and Color declares no constants.
         */
        public static final Companion Companion = new Companion();

        public static final class Companion {
        }

        /** The colours a pattern is made of. */
        public enum Color {
        }
    }
}
