package app.launcher;

public final class PermissionActivatable {
}
