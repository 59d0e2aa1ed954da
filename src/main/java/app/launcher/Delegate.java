/*
 * A marker interface with no methods; DelegatingBase keeps one.
 */
package app.launcher;

public interface Delegate {
}
