package app.launcher;

/** Companion of OverlapClockView. */
public final class ClockViewDefaults {
}
