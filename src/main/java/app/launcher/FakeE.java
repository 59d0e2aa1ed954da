/*
 * A final class with no fields, constructors of its own or methods.
 */
package app.launcher;

public final class FakeE {
}
