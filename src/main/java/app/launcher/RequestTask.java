package app.launcher;

public interface RequestTask {
}
