/*
 * An interface with no methods, so implementing it needs no code.
 */
package app.launcher;

public interface ItemState {
}
