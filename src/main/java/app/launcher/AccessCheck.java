/*
 * An empty final class with nothing in it but the implicit constructor.
 */
package app.launcher;

public final class AccessCheck {
}
