/*
 * Turns a name into a string through resolve.
 */
package app.launcher;

public interface StringResolver {
    String resolve(String name);
}
