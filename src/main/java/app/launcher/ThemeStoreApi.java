/*
 * An interface with no members; ThemeStore implements it alongside IconScope.
 */
package app.launcher;

public interface ThemeStoreApi {
}
