package app.launcher;

public interface TrackedObject {
}
