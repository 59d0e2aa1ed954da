/*
 * Holds nothing: no fields, no methods, only the default constructor.
 */
package app.launcher;

public final class ColorSchemeProvider {
}
