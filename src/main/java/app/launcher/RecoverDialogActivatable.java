package app.launcher;

public final class RecoverDialogActivatable {
}
