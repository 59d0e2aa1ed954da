/*
 * A final class with no members, so it has no state or behaviour.
 */
package app.launcher;

public final class TextAnimatorFactory {
}
