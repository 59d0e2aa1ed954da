/*
 * An empty abstract base type that declares no fields or methods.
 */
package app.launcher;

public abstract class Base {
}
