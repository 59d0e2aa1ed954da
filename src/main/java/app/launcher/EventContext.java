/*
 * An interface with no methods; any class may implement it.
 */
package app.launcher;

public interface EventContext {
}
