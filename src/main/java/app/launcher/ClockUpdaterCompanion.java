package app.launcher;

/** Companion of ClockUpdater. */
public final class ClockUpdaterCompanion {
}
