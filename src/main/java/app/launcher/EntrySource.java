package app.launcher;

/**
 * A source of font entries.
 */
public final class EntrySource {
}
