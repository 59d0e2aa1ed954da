/*
 * Marker interface with no members; SettingsRepositoryImpl implements it.
 */
package app.launcher;

public interface SettingsRepository {
}
