package dralalio.launcher.ataglance.clock;

/** Where the clock's digits sit; onDraw switches on the ordinal, so CENTER stays first. */
public enum HorizontalClockAlignment {
    CENTER,
    START
}
