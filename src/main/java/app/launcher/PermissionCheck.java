package app.launcher;

public final class PermissionCheck {
}
