/*
 * Declares a final class that holds no state and defines no methods.
 */
package app.launcher;

public final class IconsHandler {
}
