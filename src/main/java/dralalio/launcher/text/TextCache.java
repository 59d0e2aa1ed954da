/*
 * An empty final class with no fields or declared methods.
 */
package dralalio.launcher.text;

public final class TextCache {
}
