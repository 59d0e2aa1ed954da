/*
 * An empty final class that declares nothing beyond its implicit constructor.
 */
package app.launcher;

public final class BlurDrawerEffect {
}
