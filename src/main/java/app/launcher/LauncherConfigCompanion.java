/*
 * Keeps one shared instance in INSTANCE, created when the class loads.
 */
package app.launcher;

public final class LauncherConfigCompanion {
    public static final LauncherConfigCompanion INSTANCE = new LauncherConfigCompanion();
}
