/*
 * Interface whose only member is a constant set to LauncherConfigCompanion.INSTANCE.
 */
package app.launcher;

public interface LauncherConfig {
   LauncherConfigCompanion Companion = LauncherConfigCompanion.INSTANCE;
}
