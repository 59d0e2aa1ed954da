package app.launcher;

public final class PresetRegistry {
}
