/*
 * A marker interface with no methods.
 */
package app.launcher;

public interface SourceInfo {
}
