/*
 * An empty interface with no methods, which ScreenRegistry implements.
 */
package app.launcher;

public interface ScreenRegistryHost {
}
