package dralalio.launcher.ataglance.clock;

/**
 * Where the clock sits across its view.
 */
public enum HorizontalClockAlignment {
    START,
    CENTER
}
