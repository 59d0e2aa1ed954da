/*
 * A marker interface that declares no methods for implementers to provide.
 */
package app.launcher;

public interface ThemeListener2 {
}
