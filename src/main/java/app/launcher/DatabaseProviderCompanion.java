package app.launcher;

/** DatabaseProvider's companion; it has no members. */
public final class DatabaseProviderCompanion {
}
