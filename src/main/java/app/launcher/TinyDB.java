package app.launcher;

public final class TinyDB {
}
