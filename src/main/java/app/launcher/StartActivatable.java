/*
 * A final class with no members.
 */
package app.launcher;

public final class StartActivatable {
}
