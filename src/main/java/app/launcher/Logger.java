package app.launcher;

public interface Logger {
}
