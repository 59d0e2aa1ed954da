package app.launcher;

public final class ResetCurrentPresetActivatable {
}
