package app.launcher;

public final class PopupManager {
}
