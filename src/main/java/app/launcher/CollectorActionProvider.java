/*
 * Declares no fields or methods beyond the implicit public constructor.
 */
package app.launcher;

public final class CollectorActionProvider {
}
