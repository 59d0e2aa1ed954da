package app.launcher;

public final class PermissionPersistence {
}
