package app.launcher;

public final class ResetInstall {
}
