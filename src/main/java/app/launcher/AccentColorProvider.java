/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.launcher;

public final class AccentColorProvider {
}
