package app.launcher;

public final class PermissionHandler {
}
