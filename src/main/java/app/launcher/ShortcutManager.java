/*
 * A class with no members, separate from Android's ShortcutManager that ShortcutController uses.
 */
package app.launcher;

public final class ShortcutManager {
}
