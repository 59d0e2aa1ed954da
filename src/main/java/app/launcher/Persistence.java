package app.launcher;

public final class Persistence {
}
