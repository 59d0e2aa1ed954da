/*
 * Looks up a string by its name.
 */
package app.launcher;

public interface StringSource {
    String get(String name);
}
