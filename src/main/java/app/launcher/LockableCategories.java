/*
 * ListFactory returns this type for any id it does not list; it has no members.
 */
package app.launcher;

public final class LockableCategories {
}
