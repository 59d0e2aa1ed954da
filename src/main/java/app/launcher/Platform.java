package app.launcher;

public final class Platform {
}
