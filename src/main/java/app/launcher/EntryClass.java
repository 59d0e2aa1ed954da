package app.launcher;

/**
 * The class each plugin entry is registered under.
 */
public final class EntryClass {
}
