package app.launcher;

public final class PermissionCallback {
}
