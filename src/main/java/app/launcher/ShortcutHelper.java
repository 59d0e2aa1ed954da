/*
 * SingletonFactory id 28 builds this class, which has no members.
 */
package app.launcher;

public final class ShortcutHelper {
}
