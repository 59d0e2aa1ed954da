/*
 * Implementers report their name through a single getter.
 */
package app.launcher;

public interface NamedItem {
    String getName();
}
