/*
 * Declares an interface with no methods; implementers share only the type.
 */
package app.launcher;

public interface Payload {
}
